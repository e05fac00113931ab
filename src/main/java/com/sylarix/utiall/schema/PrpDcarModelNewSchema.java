/*
 * Holds a vehicle model record as 39 String fields, each starting as an empty string: identifiers
 * and names, theft and damage classes in two versions, brand, series, kind and body style, safety
 * features, exhaust, tonnage and seating, price, production data, two coefficients, validity,
 * remarks, level codes, equipment text, flag and area. Every getter returns its field through
 * Str.rightTrim, and every setter except setValidDate stores Str.rightTrim of its argument.
 * setValidDate instead reformats through ChgDate.toFormat and keeps ten characters. setSchema
 * copies all 39 fields at once from another instance by calling that instance's getters, so an
 * instance can be filled field by field or in one step.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only non-transient String fields are declared, so default serialization writes all 39 values as
 * text.
 */
public class PrpDcarModelNewSchema implements Serializable {

    //车型编码
    private String ModelCode="";
    //简码
    private String ShorthandCode="";
    //车型名称
    private String ModelName="";
    //拼音码
    private String SpellAb="";
    //车型ID
    private String ModelId="";
    //防盗等级
    private String TheftClass="";
    //防损等级
    private String DamagedClass="";
    //防盗等级(新)
    private String TheftClassNew="";
    //防损等级(新)
    private String DamagedClassNew="";
    //厂牌名称
    private String CarBrand="";
    //车系名称
    private String CarSeriesName="";
    //车辆种类
    private String CarKind="";
    //车身形式
    private String CarStyle="";
    //ABS标识
    private String AbsFlag="";
    //防盗装置标识
    private String TheftProof="";
    //气囊数量
    private String AirbagCount="";
    //排气量取值
    private String ExHaustScale="";
    //核定载重
    private String TonCount="";
    //座位下限
    private String SeatMin="";
    //座位上限
    private String SeatMax="";
    //座位数
    private String SeatCount="";
    //新车购置价
    private String PurchasePrice="";
    //变速商类型
    private String TransmissionType="";
    //生产状态
    private String ProductStatus="";
    //产地国别
    private String Factory="";
    //投产年份
    private String CarYear="";
    //车辆险种
    private String RiskScope="";
    //排气量折扣系数
    private String Coefficient1="";
    //折复率系数
    private String Coefficient2="";
    //基准年款
    private String CountryCode="";
    //有效时间
    private String ValidDate="";
    //有效状态
    private String ValidStatus="";
    //备注
    private String Remark="";
    //车型级别
    private String RiskType="";
    //车型级别代码
    private String DbRiskType="";
    //标准配置信息
    private String StandardEquipment="";
    //可选配置信息
    private String OptionalEquipment="";
    //标志
    private String Flag="";
    /**
     * Area field; it starts empty, is stored and returned through Str.rightTrim like the others,
     * and is the last field setSchema copies.
     */
    private String VehArea="";

    //设置属性
    //车型编码
    public void setModelCode(String pModelCode){
        // As in every setter here except setValidDate, the stored value is Str.rightTrim of the
        // argument, and the matching getter applies the same call again when reading.
        ModelCode=Str.rightTrim(pModelCode);
    }
    //取得属性-车型编码
    public String getModelCode(){
        return Str.rightTrim(ModelCode);
    }
    //设置属性
    //简码
    public void setShorthandCode(String pShorthandCode){
        ShorthandCode=Str.rightTrim(pShorthandCode);
    }
    //取得属性-简码
    public String getShorthandCode(){
        return Str.rightTrim(ShorthandCode);
    }
    //设置属性
    //车型名称
    public void setModelName(String pModelName){
        ModelName=Str.rightTrim(pModelName);
    }
    //取得属性-车型名称
    public String getModelName(){
        return Str.rightTrim(ModelName);
    }
    //设置属性
    //拼音码
    public void setSpellAb(String pSpellAb){
        SpellAb=Str.rightTrim(pSpellAb);
    }
    //取得属性-拼音码
    public String getSpellAb(){
        return Str.rightTrim(SpellAb);
    }
    //设置属性
    //车型ID
    public void setModelId(String pModelId){
        ModelId=Str.rightTrim(pModelId);
    }
    //取得属性-车型ID
    public String getModelId(){
        return Str.rightTrim(ModelId);
    }
    //设置属性
    //防盗等级
    public void setTheftClass(String pTheftClass){
        // TheftClass and TheftClassNew are independent fields, as are DamagedClass and
        // DamagedClassNew; setting one leaves its counterpart unchanged.
        TheftClass=Str.rightTrim(pTheftClass);
    }
    //取得属性-防盗等级
    public String getTheftClass(){
        return Str.rightTrim(TheftClass);
    }
    //设置属性
    //防损等级
    public void setDamagedClass(String pDamagedClass){
        DamagedClass=Str.rightTrim(pDamagedClass);
    }
    //取得属性-防损等级
    public String getDamagedClass(){
        return Str.rightTrim(DamagedClass);
    }
    //设置属性
    //防盗等级(新)
    public void setTheftClassNew(String pTheftClassNew){
        // Setting the newer theft class does not copy into or clear TheftClass, so the two can
        // hold different values at once.
        TheftClassNew=Str.rightTrim(pTheftClassNew);
    }
    //取得属性-防盗等级(新)
    public String getTheftClassNew(){
        return Str.rightTrim(TheftClassNew);
    }
    //设置属性
    //防损等级(新)
    public void setDamagedClassNew(String pDamagedClassNew){
        DamagedClassNew=Str.rightTrim(pDamagedClassNew);
    }
    //取得属性-防损等级(新)
    public String getDamagedClassNew(){
        return Str.rightTrim(DamagedClassNew);
    }
    //设置属性
    //厂牌名称
    public void setCarBrand(String pCarBrand){
        CarBrand=Str.rightTrim(pCarBrand);
    }
    //取得属性-厂牌名称
    public String getCarBrand(){
        return Str.rightTrim(CarBrand);
    }
    //设置属性
    //车系名称
    public void setCarSeriesName(String pCarSeriesName){
        CarSeriesName=Str.rightTrim(pCarSeriesName);
    }
    //取得属性-车系名称
    public String getCarSeriesName(){
        return Str.rightTrim(CarSeriesName);
    }
    //设置属性
    //车辆种类
    public void setCarKind(String pCarKind){
        CarKind=Str.rightTrim(pCarKind);
    }
    //取得属性-车辆种类
    public String getCarKind(){
        return Str.rightTrim(CarKind);
    }
    //设置属性
    //车身形式
    public void setCarStyle(String pCarStyle){
        CarStyle=Str.rightTrim(pCarStyle);
    }
    //取得属性-车身形式
    public String getCarStyle(){
        return Str.rightTrim(CarStyle);
    }
    //设置属性
    //ABS标识
    public void setAbsFlag(String pAbsFlag){
        // Flags such as AbsFlag and TheftProof are free strings; this class does not restrict them
        // to any set of values.
        AbsFlag=Str.rightTrim(pAbsFlag);
    }
    //取得属性-ABS标识
    public String getAbsFlag(){
        return Str.rightTrim(AbsFlag);
    }
    //设置属性
    //防盗装置标识
    public void setTheftProof(String pTheftProof){
        TheftProof=Str.rightTrim(pTheftProof);
    }
    //取得属性-防盗装置标识
    public String getTheftProof(){
        return Str.rightTrim(TheftProof);
    }
    //设置属性
    //气囊数量
    public void setAirbagCount(String pAirbagCount){
        // The airbag count is kept as text; this setter does no parsing, so any string the caller
        // passes is stored after Str.rightTrim.
        AirbagCount=Str.rightTrim(pAirbagCount);
    }
    //取得属性-气囊数量
    public String getAirbagCount(){
        return Str.rightTrim(AirbagCount);
    }
    //设置属性
    //排气量取值
    public void setExHaustScale(String pExHaustScale){
        ExHaustScale=Str.rightTrim(pExHaustScale);
    }
    //取得属性-排气量取值
    public String getExHaustScale(){
        return Str.rightTrim(ExHaustScale);
    }
    //设置属性
    //核定载重
    public void setTonCount(String pTonCount){
        TonCount=Str.rightTrim(pTonCount);
    }
    //取得属性-核定载重
    public String getTonCount(){
        return Str.rightTrim(TonCount);
    }
    //设置属性
    //座位下限
    public void setSeatMin(String pSeatMin){
        // SeatMin, SeatMax and SeatCount are set independently; nothing here checks that the
        // minimum does not exceed the maximum or that the count lies between them.
        SeatMin=Str.rightTrim(pSeatMin);
    }
    //取得属性-座位下限
    public String getSeatMin(){
        return Str.rightTrim(SeatMin);
    }
    //设置属性
    //座位上限
    public void setSeatMax(String pSeatMax){
        SeatMax=Str.rightTrim(pSeatMax);
    }
    //取得属性-座位上限
    public String getSeatMax(){
        return Str.rightTrim(SeatMax);
    }
    //设置属性
    //座位数
    public void setSeatCount(String pSeatCount){
        SeatCount=Str.rightTrim(pSeatCount);
    }
    //取得属性-座位数
    public String getSeatCount(){
        return Str.rightTrim(SeatCount);
    }
    //设置属性
    //新车购置价
    public void setPurchasePrice(String pPurchasePrice){
        // The price is stored as a string with no numeric parsing or range check here, so code
        // that computes with it must parse it first.
        PurchasePrice=Str.rightTrim(pPurchasePrice);
    }
    //取得属性-新车购置价
    public String getPurchasePrice(){
        return Str.rightTrim(PurchasePrice);
    }
    //设置属性
    //变速商类型
    public void setTransmissionType(String pTransmissionType){
        TransmissionType=Str.rightTrim(pTransmissionType);
    }
    //取得属性-变速商类型
    public String getTransmissionType(){
        return Str.rightTrim(TransmissionType);
    }
    //设置属性
    //生产状态
    public void setProductStatus(String pProductStatus){
        ProductStatus=Str.rightTrim(pProductStatus);
    }
    //取得属性-生产状态
    public String getProductStatus(){
        return Str.rightTrim(ProductStatus);
    }
    //设置属性
    //产地国别
    public void setFactory(String pFactory){
        Factory=Str.rightTrim(pFactory);
    }
    //取得属性-产地国别
    public String getFactory(){
        return Str.rightTrim(Factory);
    }
    //设置属性
    //投产年份
    public void setCarYear(String pCarYear){
        // The year is text, not a number or date, and is not passed through ChgDate the way
        // ValidDate is.
        CarYear=Str.rightTrim(pCarYear);
    }
    //取得属性-投产年份
    public String getCarYear(){
        return Str.rightTrim(CarYear);
    }
    //设置属性
    //车辆险种
    public void setRiskScope(String updRiskScope){
        // Follows the same Str.rightTrim pattern as the other setters; only the parameter name
        // differs.
        RiskScope=Str.rightTrim(updRiskScope);
    }
    //取得属性-车辆险种
    public String getRiskScope(){
        return Str.rightTrim(RiskScope);
    }
    //设置属性
    //排气量折扣系数
    public void setCoefficient1(String pCoefficient1){
        // Both coefficients are kept as strings; the empty default means the value was never set,
        // and any arithmetic on them needs a parse first.
        Coefficient1=Str.rightTrim(pCoefficient1);
    }
    //取得属性-排气量折扣系数
    public String getCoefficient1(){
        return Str.rightTrim(Coefficient1);
    }
    //设置属性
    //折复率系数
    public void setCoefficient2(String pCoefficient2){
        Coefficient2=Str.rightTrim(pCoefficient2);
    }
    //取得属性-折复率系数
    public String getCoefficient2(){
        return Str.rightTrim(Coefficient2);
    }
    //设置属性
    //基准年款
    public void setCountryCode(String pCountryCode){
        CountryCode=Str.rightTrim(pCountryCode);
    }
    //取得属性-基准年款
    public String getCountryCode(){
        return Str.rightTrim(CountryCode);
    }
    //设置属性
    //有效时间
    public void setValidDate(String pValidDate){
        // The local ChgDate shadows the class name inside this method, so the next line calls
        // toFormat on this new instance.
        ChgDate ChgDate = new ChgDate();
        // From here on the parameter holds ChgDate.toFormat's output, and the original argument is
        // no longer tested.
        pValidDate = ChgDate.toFormat(pValidDate);
        // Null or empty output clears ValidDate to "" rather than keeping the previous value.
        if (pValidDate==null || pValidDate.length()==0){
            ValidDate="";
        }else{
            // Keeps the first ten characters of the trimmed text, so a 19-character formatted
            // value is cut to 10. Fewer than ten characters after trimming makes substring throw
            // StringIndexOutOfBoundsException, leaving the field unchanged.
            ValidDate=pValidDate.trim().substring(0,10);
        }
    }
    //取得属性-有效时间
    public String getValidDate(){
        // Returns either "" or the ten-character value kept by setValidDate, passed through
        // Str.rightTrim once more.
        return Str.rightTrim(ValidDate);
    }
    //设置属性
    //有效状态
    public void setValidStatus(String pValidStatus){
        ValidStatus=Str.rightTrim(pValidStatus);
    }
    //取得属性-有效状态
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }
    //设置属性
    //备注
    public void setRemark(String pRemark){
        Remark=Str.rightTrim(pRemark);
    }
    //取得属性-备注
    public String getRemark(){
        return Str.rightTrim(Remark);
    }
    //设置属性
    //车型级别
    public void setRiskType(String pRiskType){
        // RiskType and DbRiskType are separate fields; neither setter updates the other, so they
        // can disagree.
        RiskType=Str.rightTrim(pRiskType);
    }
    //取得属性-车型级别
    public String getRiskType(){
        return Str.rightTrim(RiskType);
    }
    //设置属性
    //车型级别代码
    public void setDbRiskType(String pDbRiskType){
        DbRiskType=Str.rightTrim(pDbRiskType);
    }
    //取得属性-车型级别代码
    public String getDbRiskType(){
        return Str.rightTrim(DbRiskType);
    }
    //设置属性
    //标准配置信息
    public void setStandardEquipment(String pStandardEquipment){
        // Equipment text is stored in full; this class sets no length limit on it.
        StandardEquipment=Str.rightTrim(pStandardEquipment);
    }
    //取得属性-标准配置信息
    public String getStandardEquipment(){
        return Str.rightTrim(StandardEquipment);
    }
    //设置属性
    //可选配置信息
    public void setOptionalEquipment(String pOptionalEquipment){
        OptionalEquipment=Str.rightTrim(pOptionalEquipment);
    }
    //取得属性-可选配置信息
    public String getOptionalEquipment(){
        return Str.rightTrim(OptionalEquipment);
    }
    //设置属性
    //标志
    public void setFlag(String pFlag){
        Flag=Str.rightTrim(pFlag);
    }
    //取得属性-标志
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
    //取得属性-区域信息
    public String getVehArea(){
        return Str.rightTrim(VehArea);
    }
    //设置属性
    //区域信息
    public void setVehArea(String pVehArea){
        VehArea=Str.rightTrim(pVehArea);
    }


    /**
     * Assigns all 39 fields straight from the source's getters, bypassing the setters; a null
     * iSchema throws NullPointerException at the first assignment, before any field changes.
     */
    public void setSchema(PrpDcarModelNewSchema iSchema){
        ModelCode=iSchema.getModelCode();
        ShorthandCode=iSchema.getShorthandCode();
        ModelName=iSchema.getModelName();
        SpellAb=iSchema.getSpellAb();
        ModelId=iSchema.getModelId();
        TheftClass=iSchema.getTheftClass();
        DamagedClass=iSchema.getDamagedClass();
        TheftClassNew=iSchema.getTheftClassNew();
        DamagedClassNew=iSchema.getDamagedClassNew();
        CarBrand=iSchema.getCarBrand();
        CarSeriesName=iSchema.getCarSeriesName();
        CarKind=iSchema.getCarKind();
        CarStyle=iSchema.getCarStyle();
        AbsFlag=iSchema.getAbsFlag();
        TheftProof=iSchema.getTheftProof();
        AirbagCount=iSchema.getAirbagCount();
        ExHaustScale=iSchema.getExHaustScale();
        TonCount=iSchema.getTonCount();
        SeatMin=iSchema.getSeatMin();
        SeatMax=iSchema.getSeatMax();
        SeatCount=iSchema.getSeatCount();
        PurchasePrice=iSchema.getPurchasePrice();
        TransmissionType=iSchema.getTransmissionType();
        ProductStatus=iSchema.getProductStatus();
        Factory=iSchema.getFactory();
        CarYear=iSchema.getCarYear();
        RiskScope=iSchema.getRiskScope();
        Coefficient1=iSchema.getCoefficient1();
        Coefficient2=iSchema.getCoefficient2();
        CountryCode=iSchema.getCountryCode();
        // ValidDate is copied exactly as the source's getter returns it and is not reformatted or
        // cut to ten characters again.
        ValidDate=iSchema.getValidDate();
        ValidStatus=iSchema.getValidStatus();
        Remark=iSchema.getRemark();
        RiskType=iSchema.getRiskType();
        DbRiskType=iSchema.getDbRiskType();
        StandardEquipment=iSchema.getStandardEquipment();
        OptionalEquipment=iSchema.getOptionalEquipment();
        Flag=iSchema.getFlag();
        // With VehArea copied last, every field of this instance now holds the source's getter
        // value.
        VehArea =iSchema.getVehArea();
    }
}
