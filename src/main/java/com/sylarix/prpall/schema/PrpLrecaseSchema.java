/*
 * Holds seven string fields, all defaulting to empty: ClaimNo, SerialNo, two user-code and date
 * pairs, and Flag. The plain fields go through Str.rightTrim on both set and get. The two date
 * setters instead run the input through ChgDate.toFormat and keep either an empty string or the
 * first ten characters of the trimmed result. setSchema copies all seven fields through the other
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLrecaseSchema implements Serializable {
    /**  赔案号 */
    private String ClaimNo = "";
    /**  序号 */
    private String SerialNo = "";
    /**
     * Stored and read through Str.rightTrim, with no check tying it to OpenCaseDate.
     */
    private String OpenCaseUserCode = "";
    /**
     * When set through setOpenCaseDate, it ends up either empty or exactly ten characters long.
     */
    private String OpenCaseDate = "";
    /**  结案用户代码 */
    private String CloseCaseUserCode = "";
    /**  结案日期 */
    private String CloseCaseDate = "";
    /**  标志 */
    private String Flag = "";

    public PrpLrecaseSchema() {
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setOpenCaseUserCode(String OpenCaseUserCode) {
        this.OpenCaseUserCode = Str.rightTrim(OpenCaseUserCode);
    }

    public String getOpenCaseUserCode() {
        return Str.rightTrim(this.OpenCaseUserCode);
    }

    public void setOpenCaseDate(String OpenCaseDate) {
        ChgDate chgDate = new ChgDate();
        OpenCaseDate = chgDate.toFormat(OpenCaseDate);
        // Null or empty output from toFormat clears the field; any other output is trimmed and cut
        // to its first ten characters, and output shorter than ten characters after trimming makes
        // substring throw StringIndexOutOfBoundsException.
        if (OpenCaseDate == null || OpenCaseDate.length() == 0)
            this.OpenCaseDate = "";
        else
            this.OpenCaseDate = OpenCaseDate.trim().substring(0, 10);
    }

    public String getOpenCaseDate() {
        return Str.rightTrim(this.OpenCaseDate);
    }

    public void setCloseCaseUserCode(String CloseCaseUserCode) {
        this.CloseCaseUserCode = Str.rightTrim(CloseCaseUserCode);
    }

    public String getCloseCaseUserCode() {
        return Str.rightTrim(this.CloseCaseUserCode);
    }

    public void setCloseCaseDate(String CloseCaseDate) {
        ChgDate chgDate = new ChgDate();
        CloseCaseDate = chgDate.toFormat(CloseCaseDate);
        // Follows the same rule as setOpenCaseDate: empty on null or empty toFormat output,
        // otherwise the first ten characters of the trimmed output.
        if (CloseCaseDate == null || CloseCaseDate.length() == 0)
            this.CloseCaseDate = "";
        else
            this.CloseCaseDate = CloseCaseDate.trim().substring(0, 10);
    }

    public String getCloseCaseDate() {
        return Str.rightTrim(this.CloseCaseDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * A null iSchema throws NullPointerException at the first getter call; each copied string
     * passes through Str.rightTrim once more.
     */
    public void setSchema(PrpLrecaseSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.SerialNo = iSchema.getSerialNo();
        this.OpenCaseUserCode = iSchema.getOpenCaseUserCode();
        // Both dates are copied as the getters return them and do not go through ChgDate again.
        this.OpenCaseDate = iSchema.getOpenCaseDate();
        this.CloseCaseUserCode = iSchema.getCloseCaseUserCode();
        this.CloseCaseDate = iSchema.getCloseCaseDate();
        this.Flag = iSchema.getFlag();
    }


}
