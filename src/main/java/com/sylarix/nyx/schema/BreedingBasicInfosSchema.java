/*
 * Holds one livestock-farming household record as seventeen String fields, each starting as the
 * empty string. Values enter through setters and leave through getters, and both pass them through
 * Str.rightTrim. setSchema copies the whole record from another instance field by field. Several
 * fields share meaning with the basic-information record but use different names, such as OpCode
 * against Op_Code and PostalCode against Postalcode, and nothing in this class maps between the
 * two.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *养殖专业户基本信息
 */

public class BreedingBasicInfosSchema implements Serializable {
    private String Code = "";
    private String Name = "";
    /**
     * Nothing here validates Id_Card or checks it against Code.
     */
    private String Id_Card = "";
    private String Sex = "";
    private String Area_Code = "";
    private String Area_Name = "";
    private String Address = "";
    private String Phone = "";
    /**
     * Population is a count held as text; a value such as "4" is never converted, so sorting or
     * summing needs parsing first.
     */
    private String Population = "";
    private String PostalCode = "";
    private String Bank = "";
    /**
     * BankCard is stored as text rather than a number, so no digit check or length limit applies
     * here.
     */
    private String BankCard = "";
    /**
     * BreedingNumber and Validity are plain strings; the validity period is not parsed or compared
     * with any date, so callers must check expiry.
     */
    private String BreedingNumber = "";
    private String Validity = "";
    /**
     * OpCode and OpTime are not filled in automatically by any setter call, so the caller must set
     * them when recording who changed the record and when.
     */
    private String OpCode = "";
    private String OpTime = "";
    private String Remark = "";

    public BreedingBasicInfosSchema() {
    }

    //以下是set区
    /**
     *家庭编码
     */
    public void setCode(String Code) {
        this.Code = Str.rightTrim(Code);
    }
    /**
     * Because the field starts as the empty string, calling getCode before setCode passes ""
     * rather than null into Str.rightTrim.
     */
    public String getCode() {
        return Str.rightTrim(this.Code);
    }

    /**
     *户主姓名
     */
    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }
    public String getName() {
        return Str.rightTrim(this.Name);
    }

    /**
     *户主证件号
     */
    public void setId_Card(String Id_Card) {
        this.Id_Card = Str.rightTrim(Id_Card);
    }
    public String getId_Card() {
        return Str.rightTrim(this.Id_Card);
    }

    /**
     *性别
     */
    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }
    public String getSex() {
        return Str.rightTrim(this.Sex);
    }

    /**
     *所在地
     */
    public void setArea_Code(String Area_Code) {
        this.Area_Code = Str.rightTrim(Area_Code);
    }
    public String getArea_Code() {
        return Str.rightTrim(this.Area_Code);
    }

    /**
     *所在地名称
     */
    public void setArea_Name(String Area_Name) {
        this.Area_Name = Str.rightTrim(Area_Name);
    }
    public String getArea_Name() {
        return Str.rightTrim(this.Area_Name);
    }

    /**
     *地址
     */
    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }
    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    /**
     *联系电话
     */
    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }
    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    /**
     *人口
     */
    public void setPopulation(String Population) {
        this.Population = Str.rightTrim(Population);
    }
    public String getPopulation() {
        return Str.rightTrim(this.Population);
    }

    /**
     *邮政编码
     */
    public void setPostalCode(String PostalCode) {
        this.PostalCode = Str.rightTrim(PostalCode);
    }
    public String getPostalCode() {
        return Str.rightTrim(this.PostalCode);
    }

    /**
     *开户行
     */
    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    /**
     *银行卡号
     */
    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }
    public String getBankCard() {
        return Str.rightTrim(this.BankCard);
    }

    /**
     *养殖牌证号
     */
    public void setBreedingNumber(String BreedingNumber) {
        this.BreedingNumber = Str.rightTrim(BreedingNumber);
    }
    public String getBreedingNumber() {
        return Str.rightTrim(this.BreedingNumber);
    }

    /**
     *有效期限
     */
    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }
    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    /**
     *操作员
     */
    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }
    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    /**
     *操作时间
     */
    public void setOpTime(String OpTime) {
        this.OpTime = Str.rightTrim(OpTime);
    }
    public String getOpTime() {
        return Str.rightTrim(this.OpTime);
    }

    /**
     *备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }


//以下是数值set区，从另一Schema复制全部字段

    public void setSchema(BreedingBasicInfosSchema iSchema) {
        // Fields are read through the source's getters and assigned directly, so all seventeen
        // values are replaced, including Remark and the operator fields. A null iSchema throws
        // NullPointerException on this line before anything changes.
        this.Code = iSchema.getCode();
        this.Name = iSchema.getName();
        this.Id_Card = iSchema.getId_Card();
        this.Sex = iSchema.getSex();
        this.Area_Code = iSchema.getArea_Code();
        this.Area_Name = iSchema.getArea_Name();
        this.Address = iSchema.getAddress();
        this.Phone = iSchema.getPhone();
        this.Population = iSchema.getPopulation();
        this.PostalCode = iSchema.getPostalCode();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        this.BreedingNumber = iSchema.getBreedingNumber();
        this.Validity = iSchema.getValidity();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Remark = iSchema.getRemark();
    }



}
