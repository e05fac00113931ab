/*
 * Holds one household record of the basic-information table as twenty-four String fields, all
 * initialised to the empty string so a new instance starts with no null fields. Each field is
 * reached only through its setter and getter pair. Both sides route the value through
 * Str.rightTrim, so a stored value has passed through it once on the way in and again on the way
 * out. setSchema overwrites every field from another instance in one call, which is how a record
 * is duplicated, and offers no partial copy.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *基本信息表
 */

public class BasicInfosSchema implements Serializable {
    /**
     * Code and Id_Card are independent fields; nothing in this class ties the household code to
     * the holder's identity number or checks either for uniqueness.
     */
    private String Code = "";
    private String ZhiBuKa = "";
    private String Id_Card = "";
    private String Name = "";
    private String Sex = "";
    /**
     * Tax_Area, Rent_Area, Own_Area, Crofting_Area and Plant_Area hold areas as text, and
     * Population holds a head count as text. None of them is parsed, so a non-numeric value is
     * stored as given, and any arithmetic must parse it at the point of use.
     */
    private String Tax_Area = "";
    private String Population = "";
    private String Bank = "";
    private String Postalcode = "";
    /**
     * Area_Name and Area_Code are set separately, so changing the code leaves the name unchanged
     * unless the caller updates both.
     */
    private String Area_Name = "";
    private String Area_Code = "";
    private String Address = "";
    private String Phone = "";
    private String Rent_Area = "";
    private String Op_Code = "";
    /**
     * Op_Time is a string with no date parsing or format check, so its layout is whatever the
     * caller supplies.
     */
    private String Op_Time = "";
    private String Remark = "";
    private String Own_Area = "";
    private String Crofting_Area = "";
    private String Plant_Area = "";
    /**
     * Code_Backup and Area_Code_Backup are not filled automatically when Code or Area_Code change;
     * a caller wanting the earlier values kept must copy them here before calling the other
     * setters.
     */
    private String Code_Backup = "";
    private String Area_Code_Backup = "";
    /**
     * Flag takes any string; no set of allowed values is enforced in this class.
     */
    private String Flag = "";
    private String Version = "";

    public BasicInfosSchema() {
    }

    //以下是set区
    /**
     *家庭编码
     */
    public void setCode(String Code) {
        this.Code = Str.rightTrim(Code);
    }
    /**
     * The getter applies Str.rightTrim again even though the setter already did, so a value
     * written straight into the field, as setSchema does, still comes back through Str.rightTrim.
     */
    public String getCode() {
        return Str.rightTrim(this.Code);
    }

    /**
     *直补卡
     */
    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }
    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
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
     *户主姓名
     */
    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }
    public String getName() {
        return Str.rightTrim(this.Name);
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
     *计税面积
     */
    public void setTax_Area(String Tax_Area) {
        this.Tax_Area = Str.rightTrim(Tax_Area);
    }
    public String getTax_Area() {
        return Str.rightTrim(this.Tax_Area);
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
     *开户行
     */
    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    /**
     *邮政编码
     */
    public void setPostalcode(String Postalcode) {
        this.Postalcode = Str.rightTrim(Postalcode);
    }
    public String getPostalcode() {
        return Str.rightTrim(this.Postalcode);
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
     *所在地
     */
    public void setArea_Code(String Area_Code) {
        this.Area_Code = Str.rightTrim(Area_Code);
    }
    public String getArea_Code() {
        return Str.rightTrim(this.Area_Code);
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
     *租赁面积
     */
    public void setRent_Area(String Rent_Area) {
        this.Rent_Area = Str.rightTrim(Rent_Area);
    }
    public String getRent_Area() {
        return Str.rightTrim(this.Rent_Area);
    }

    /**
     *操作员
     */
    public void setOp_Code(String Op_Code) {
        this.Op_Code = Str.rightTrim(Op_Code);
    }
    public String getOp_Code() {
        return Str.rightTrim(this.Op_Code);
    }

    /**
     *操作时间
     */
    public void setOp_Time(String Op_Time) {
        this.Op_Time = Str.rightTrim(Op_Time);
    }
    public String getOp_Time() {
        return Str.rightTrim(this.Op_Time);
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

    /**
     *自有面积
     */
    public void setOwn_Area(String Own_Area) {
        this.Own_Area = Str.rightTrim(Own_Area);
    }
    public String getOwn_Area() {
        return Str.rightTrim(this.Own_Area);
    }

    /**
     *承包面积
     */
    public void setCrofting_Area(String Crofting_Area) {
        this.Crofting_Area = Str.rightTrim(Crofting_Area);
    }
    public String getCrofting_Area() {
        return Str.rightTrim(this.Crofting_Area);
    }

    /**
     *种植面积
     */
    public void setPlant_Area(String Plant_Area) {
        this.Plant_Area = Str.rightTrim(Plant_Area);
    }
    public String getPlant_Area() {
        return Str.rightTrim(this.Plant_Area);
    }

    /**
     *原家庭编码
     */
    public void setCode_Backup(String Code_Backup) {
        this.Code_Backup = Str.rightTrim(Code_Backup);
    }
    public String getCode_Backup() {
        return Str.rightTrim(this.Code_Backup);
    }

    /**
     *原所在地代码
     */
    public void setArea_Code_Backup(String Area_Code_Backup) {
        this.Area_Code_Backup = Str.rightTrim(Area_Code_Backup);
    }
    public String getArea_Code_Backup() {
        return Str.rightTrim(this.Area_Code_Backup);
    }

    /**
     *标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     *版本号
     */
    public void setVersion(String Version) {
        this.Version = Str.rightTrim(Version);
    }
    public String getVersion() {
        return Str.rightTrim(this.Version);
    }


//以下是数值set区，从另一Schema复制全部字段

    public void setSchema(BasicInfosSchema iSchema) {
        // All twenty-four fields are overwritten, including Code_Backup, Area_Code_Backup, Flag
        // and Version, so values set on this object beforehand are lost. A null iSchema fails with
        // NullPointerException on this first read and leaves the target unchanged.
        this.Code = iSchema.getCode();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.Id_Card = iSchema.getId_Card();
        this.Name = iSchema.getName();
        this.Sex = iSchema.getSex();
        this.Tax_Area = iSchema.getTax_Area();
        this.Population = iSchema.getPopulation();
        this.Bank = iSchema.getBank();
        this.Postalcode = iSchema.getPostalcode();
        this.Area_Name = iSchema.getArea_Name();
        this.Area_Code = iSchema.getArea_Code();
        this.Address = iSchema.getAddress();
        this.Phone = iSchema.getPhone();
        this.Rent_Area = iSchema.getRent_Area();
        this.Op_Code = iSchema.getOp_Code();
        this.Op_Time = iSchema.getOp_Time();
        this.Remark = iSchema.getRemark();
        this.Own_Area = iSchema.getOwn_Area();
        this.Crofting_Area = iSchema.getCrofting_Area();
        this.Plant_Area = iSchema.getPlant_Area();
        this.Code_Backup = iSchema.getCode_Backup();
        this.Area_Code_Backup = iSchema.getArea_Code_Backup();
        this.Flag = iSchema.getFlag();
        // Passing this object as iSchema is harmless, because each field is reassigned from its
        // own getter.
        this.Version = iSchema.getVersion();
    }



}
