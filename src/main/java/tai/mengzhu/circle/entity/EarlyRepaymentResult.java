/*
 * Wraps one EarlyRepaymentResultDetails, created at construction, so getD returns an object before
 * setD is ever called.
 */
package tai.mengzhu.circle.entity;

public final class EarlyRepaymentResult {

    private EarlyRepaymentResultDetails d = new EarlyRepaymentResultDetails();

    public final EarlyRepaymentResultDetails getD() {
        return this.d;
    }

    public final void setD(EarlyRepaymentResultDetails d) {
        this.d = d;
    }
}
