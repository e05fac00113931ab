/*
 * Holds a policy number, a main policy number, an endorsement number and a flag as Strings that
 * are right-trimmed on write and trimmed again on read. setSchema copies all four from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainSubSchema extends PrpTmainSubSchema
  implements Serializable
{
  private String PolicyNo = "";

  private String MainPolicyNo = "";
  private String EndorseNo = "";
  private String Flag = "";

  public void setPolicyNo(String PolicyNo)
  {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(this.PolicyNo);
  }

  public void setMainPolicyNo(String MainPolicyNo)
  {
    this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
  }

  public String getMainPolicyNo() {
    return Str.rightTrim(this.MainPolicyNo);
  }

  public void setEndorseNo(String EndorseNo)
  {
    this.EndorseNo = Str.rightTrim(EndorseNo);
  }

  public String getEndorseNo() {
    return Str.rightTrim(this.EndorseNo);
  }

  public void setFlag(String Flag)
  {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag); }

  /**
   * A null argument throws NullPointerException at the first getter call. The four values are
   * assigned directly, so this class's setters do not run again during the copy.
   */
  public void setSchema(PrpCPmainSubSchema iSchema) {
    this.PolicyNo = iSchema.getPolicyNo();
    this.MainPolicyNo = iSchema.getMainPolicyNo();
    this.EndorseNo = iSchema.getEndorseNo();
    this.Flag = iSchema.getFlag();
  }
}
