/*
 * Plain holder for early repayment figures: capital paid, decline, interest, interest paid,
 * interest saved and payment as doubles, plus a message string. The class has no logic, and each
 * value is set and read through its own accessor.
 */
package tai.mengzhu.circle.entity;

public final class EarlyRepaymentResultDetails {
    private double CapitalPaid;
    private double Decline;
    private double Interest;
    private double InterestPaid;
    private double InterestSaved;
    private double Payment;
    /**
     * Message starts as an empty string, so getMessage returns a non-null value until setMessage
     * stores something else. The doubles all start at 0.0.
     */
    private String Message = "";

    public final double getCapitalPaid() {
        return this.CapitalPaid;
    }

    public final double getDecline() {
        return this.Decline;
    }

    public final double getInterest() {
        return this.Interest;
    }

    public final double getInterestPaid() {
        return this.InterestPaid;
    }

    public final double getInterestSaved() {
        return this.InterestSaved;
    }

    public final String getMessage() {
        return this.Message;
    }

    public final double getPayment() {
        return this.Payment;
    }

    public final void setCapitalPaid(double capitalPaid) {
        this.CapitalPaid = capitalPaid;
    }

    public final void setDecline(double decline) {
        this.Decline = decline;
    }

    public final void setInterest(double interest) {
        this.Interest = interest;
    }

    public final void setInterestPaid(double interestPaid) {
        this.InterestPaid = interestPaid;
    }

    public final void setInterestSaved(double interestSaved) {
        this.InterestSaved = interestSaved;
    }

    public final void setMessage(String message) {
        this.Message = message;
    }

    public final void setPayment(double payment) {
        this.Payment = payment;
    }
}
