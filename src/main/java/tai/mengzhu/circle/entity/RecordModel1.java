/*
 * LitePal-persisted record with a public id, date and content. DbAdapter displays its date and
 * content.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class RecordModel1 extends LitePalSupport {
    public long id;
    public String date;
    public String content;
}
