/*
 * Holds one clause attached to a notice: notice number, serial number, clause code and clause
 * title. Setters keep a non-empty argument as given and store the empty string for null or empty
 * input, getters return the stored value, and setSchema copies all four fields from another
 * instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FcoClauseSchema implements Serializable {
  private String NoticeNo;
  private String SerialNo;
  private String ClauseCode;
  private String ClauseTitle;

  /**
   * All four fields start empty, so a new clause reads as empty strings, never null.
   */
  public FcoClauseSchema () {
    NoticeNo = "";
    SerialNo = "";
    ClauseCode = "";
    ClauseTitle = "";
  }

  public void setNoticeNo ( String NoticeNo ) {
    if ( NoticeNo != null && NoticeNo.length() != 0 )
      this.NoticeNo = NoticeNo;
    else this.NoticeNo = "";
  }

  public String getNoticeNo() {
    return NoticeNo;
  }

  public void setSerialNo ( String SerialNo ) {
    if ( SerialNo != null && SerialNo.length() != 0 )
      this.SerialNo = SerialNo;
    else this.SerialNo = "";
  }

  public String getSerialNo() {
    return SerialNo;
  }

  public void setClauseCode ( String ClauseCode ) {
    if ( ClauseCode != null && ClauseCode.length() != 0 )
      this.ClauseCode = ClauseCode;
    else this.ClauseCode = "";
  }

  public String getClauseCode() {
    return ClauseCode;
  }

  public void setClauseTitle ( String ClauseTitle ) {
    if ( ClauseTitle != null && ClauseTitle.length() != 0 )
      this.ClauseTitle = ClauseTitle;
    else this.ClauseTitle = "";
  }

  public String getClauseTitle() {
    return ClauseTitle;
  }


  /**
   * Schema信息copy方法体
   * @param iSchema Schama实体信息
   */
  public void setSchema( FcoClauseSchema iSchema ) {
    // iSchema must be non-null. Strings are immutable, so the shared references do not let later
    // changes to one instance reach the other.
    this.NoticeNo = iSchema.getNoticeNo();
    this.SerialNo = iSchema.getSerialNo();
    this.ClauseCode = iSchema.getClauseCode();
    this.ClauseTitle = iSchema.getClauseTitle();
  }

}
