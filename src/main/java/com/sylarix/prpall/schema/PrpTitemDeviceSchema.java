/*
 * Holds one record of device attributes as strings, and every field starts as an empty string so a
 * newly built instance holds no nulls. Most setters and getters pass the value through
 * Str.rightTrim both when storing and when reading. The two date setters instead reformat their
 * input through ChgDate.toFormat and keep its first ten characters. FuelCode is stored and
 * returned unchanged. setSchema overwrites this record with another one by reading that instance's
 * getters, so anything a getter changes is what gets copied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so the whole record can go through Java object
 * serialization; values restored that way skip the setters and are normalised only when read
 * through the getters.
 */
public class PrpTitemDeviceSchema  implements Serializable
{
    
	private String ProposalNo= "";// 投保单号
    private String RiskCode= "";// 险种代码
    private String ItemNo= "";// 标的序号
    private String DeviceNo= "";// 设备编号
    private String Model= "";// 型号
    private String MakeFactory= "";// 制造厂商
    /**
     * MakeYear is plain rightTrim-ed text, while MakeDate below goes through ChgDate; nothing in
     * this class keeps the two consistent with each other.
     */
    private String MakeYear= "";// MakeYear
    private String FuelName= "";// FuelName
    private String PreUseTemperature= "";// PreUseTemperature
    private String RealUseTemperature= "";// RealUseTemperature
    private String PreUsePressure= "";// PreUsePressure
    private String RealUsePressure= "";// RealUsePressure
    private String Capacity= "";// Capacity
    /**
     * UseDate and MakeDate are the only device fields whose setters reformat input, so once set
     * through those setters they hold at most ten characters or an empty string.
     */
    private String UseDate= "";// UseDate
    private String Usage= "";// Usage
    private String Remark= "";// Remark
    private String Flag= "";// Flag
    private String DeviceName= "";// DeviceName
    private String MakeDate= "";// MakeDate
    private String Holder= "";// HOllder
    private String Pawner= "";// Pawner
    private String engineNo= "";// engineNo
    private String underpanNo= "";// underpanNo
    private String frameNo= "";// frameNo
    private String yearoldRate= "";// yearoldRate
    private String GPS= "";// GPS
    private String DeviceType= "";// DeviceType
    private String ProductType= "";// ProductType
    private String policyNumber= "";// policyNumber
    private String policyNumberGene= "";// policyNumberGene
    private String policyProductGene= "";// policyProductGene
    /**
     * FuelCode is the only field whose getter and setter skip Str.rightTrim, so whatever is passed
     * in, including null, is returned as given.
     */
    private String FuelCode = "";//燃料代码
	/**
	 * Normalising on write and again on read means a value that reached the field without this
	 * setter, for example through deserialization, is still passed through Str.rightTrim when
	 * read.
	 */
	public void setProposalNo(String ProposalNo){
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo(){
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo){
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo(){
        return Str.rightTrim(this.ItemNo);
    }

    public void setDeviceNo(String DeviceNo){
        this.DeviceNo = Str.rightTrim(DeviceNo);
    }

    public String getDeviceNo(){
        return Str.rightTrim(this.DeviceNo);
    }

    public void setModel(String Model){
        this.Model = Str.rightTrim(Model);
    }

    public String getModel(){
        return Str.rightTrim(this.Model);
    }

    public void setMakeFactory(String MakeFactory){
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory(){
        return Str.rightTrim(this.MakeFactory);
    }

    public void setMakeYear(String MakeYear){
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear(){
        return Str.rightTrim(this.MakeYear);
    }

    public void setFuelName(String FuelName){
        this.FuelName = Str.rightTrim(FuelName);
    }

    public String getFuelName(){
        return Str.rightTrim(this.FuelName);
    }

    public void setPreUseTemperature(String PreUseTemperature){
        this.PreUseTemperature = Str.rightTrim(PreUseTemperature);
    }

    public String getPreUseTemperature(){
        return Str.rightTrim(this.PreUseTemperature);
    }

    public void setRealUseTemperature(String RealUseTemperature){
        this.RealUseTemperature = Str.rightTrim(RealUseTemperature);
    }

    public String getRealUseTemperature(){
        return Str.rightTrim(this.RealUseTemperature);
    }

    public void setPreUsePressure(String PreUsePressure){
        this.PreUsePressure = Str.rightTrim(PreUsePressure);
    }

    public String getPreUsePressure(){
        return Str.rightTrim(this.PreUsePressure);
    }

    public void setRealUsePressure(String RealUsePressure){
        this.RealUsePressure = Str.rightTrim(RealUsePressure);
    }

    public String getRealUsePressure(){
        return Str.rightTrim(this.RealUsePressure);
    }

    public void setCapacity(String Capacity){
        this.Capacity = Str.rightTrim(Capacity);
    }

    public String getCapacity(){
        return Str.rightTrim(this.Capacity);
    }

    public void setUseDate(String UseDate){
    	 // A new ChgDate is built on every call, and its toFormat output, not the raw argument,
    	 // decides what is stored and whether the field is cleared.
    	 ChgDate chgDate = new ChgDate();
    	    UseDate = chgDate.toFormat(UseDate);
    	    // A null or empty formatter result clears the field to an empty string instead of
    	    // failing on the substring below.
    	    if (UseDate == null || UseDate.length() == 0)
    	    {
    	      this.UseDate = "";
    	      return;
    	    }
    	    // Keeps the first ten characters of the trimmed formatted value: a 19-character value
    	    // made of a ten-character date, a space and an eight-character time keeps only the
    	    // date. A trimmed value shorter than ten characters makes substring throw
    	    // StringIndexOutOfBoundsException.
    	    this.UseDate = UseDate.trim().substring(0,10);
    }

    public String getUseDate(){
        return Str.rightTrim(this.UseDate);
    }

    public void setUsage(String Usage){
        this.Usage = Str.rightTrim(Usage);
    }

    public String getUsage(){
        return Str.rightTrim(this.Usage);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    public void setDeviceName(String DeviceName){
        this.DeviceName = Str.rightTrim(DeviceName);
    }

    public String getDeviceName(){
        return Str.rightTrim(this.DeviceName);
    }

    public void setMakeDate(String MakeDate){
    	 // Uses the same ChgDate reformatting as setUseDate. Null or empty output gives an empty
    	 // string, and any other value is cut to ten characters, with the same exception for
    	 // shorter values.
    	 ChgDate chgDate = new ChgDate();
    	    MakeDate = chgDate.toFormat(MakeDate);
    	    if (MakeDate == null || MakeDate.length() == 0)
    	    {
    	      this.MakeDate = "";
    	      return;
    	    }
    	    this.MakeDate = MakeDate.trim().substring(0,10);
    }

    public String getMakeDate(){
        return Str.rightTrim(this.MakeDate);
    }

    /**
     * @return the holder
     */
    public String getHolder() {
        return Str.rightTrim(Holder);
    }

    /**
     * @param holder the holder to set
     */
    public void setHolder(String holder) {
        // Assigns without this. because the field Holder and the parameter holder differ in case.
        // Java names are case-sensitive, so there is no shadowing. setPawner, setGPS,
        // setDeviceType and setProductType rely on the same difference.
        Holder = Str.rightTrim(holder);
    }

    /**
     * @return the pawner
     */
    public String getPawner() {
        return Str.rightTrim(Pawner);
    }

    /**
     * @param pawner the pawner to set
     */
    public void setPawner(String pawner) {
        Pawner = Str.rightTrim(pawner);
    }

    /**
     * @return the engineNo
     */
    public String getEngineNo() {
        return Str.rightTrim(engineNo);
    }

    /**
     * @param engineNo the engineNo to set
     */
    public void setEngineNo(String engineNo) {
        this.engineNo = Str.rightTrim(engineNo);
    }

    /**
     * @return the underpanNo
     */
    public String getUnderpanNo() {
        return Str.rightTrim(underpanNo);
    }

    /**
     * @param underpanNo the underpanNo to set
     */
    public void setUnderpanNo(String underpanNo) {
        this.underpanNo = Str.rightTrim(underpanNo);
    }

    /**
     * @return the frameNo
     */
    public String getFrameNo() {
        return Str.rightTrim(frameNo);
    }

    /**
     * @param frameNo the frameNo to set
     */
    public void setFrameNo(String frameNo) {
        this.frameNo = Str.rightTrim(frameNo);
    }

    /**
     * @return the yearoldRate
     */
    public String getYearoldRate() {
        return Str.rightTrim(yearoldRate);
    }

    /**
     * @param yearoldRate the yearoldRate to set
     */
    public void setYearoldRate(String yearoldRate) {
        this.yearoldRate = Str.rightTrim(yearoldRate);
    }

    /**
     * @return the gPS
     */
    public String getGPS() {
        return Str.rightTrim(GPS);
    }

    /**
     * @param gps the gPS to set
     */
    public void setGPS(String gps) {
        GPS = Str.rightTrim(gps);
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return Str.rightTrim(DeviceType);
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(String deviceType) {
        DeviceType = Str.rightTrim(deviceType);
    }

    /**
     * @return the productType
     */
    public String getProductType() {
        return Str.rightTrim(ProductType);
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        ProductType = Str.rightTrim(productType);
    }

    /**
     * @return the policyNumber
     */
    public String getPolicyNumber() {
        return Str.rightTrim(policyNumber);
    }

    /**
     * @param policyNumber the policyNumber to set
     */
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = Str.rightTrim(policyNumber);
    }

    /**
     * @return the policyNumberGene
     */
    public String getPolicyNumberGene() {
        return Str.rightTrim(policyNumberGene);
    }

    /**
     * @param policyNumberGene the policyNumberGene to set
     */
    public void setPolicyNumberGene(String policyNumberGene) {
        this.policyNumberGene = Str.rightTrim(policyNumberGene);
    }

    /**
     * @return the policyProductGene
     */
    public String getPolicyProductGene() {
        return Str.rightTrim(policyProductGene);
    }

    /**
     * @param policyProductGene the policyProductGene to set
     */
    public void setPolicyProductGene(String policyProductGene) {
        this.policyProductGene = Str.rightTrim(policyProductGene);
    }

    /**
	 * @return the fuelCode
	 */
	public String getFuelCode() {
		// Returns the stored value unchanged, so a null given to setFuelCode comes back as null,
		// and setSchema copies it as null.
		return FuelCode;
	}

	/**
	 * @param fuelCode the fuelCode to set
	 */
	public void setFuelCode(String fuelCode) {
		FuelCode = fuelCode;
	}

	/**
	 * Reads each value through the source's getters, so all fields except FuelCode arrive already
	 * passed through Str.rightTrim. It assigns the fields directly instead of calling this
	 * object's setters, so UseDate and MakeDate are not run through ChgDate or cut again. All 32
	 * fields are overwritten, and a null iSchema throws NullPointerException at the first getter
	 * call.
	 */
	public void setSchema(PrpTitemDeviceSchema iSchema){
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.DeviceNo = iSchema.getDeviceNo();
        this.Model = iSchema.getModel();
        this.MakeFactory = iSchema.getMakeFactory();
        this.MakeYear = iSchema.getMakeYear();
        this.FuelName = iSchema.getFuelName();
        this.PreUseTemperature = iSchema.getPreUseTemperature();
        this.RealUseTemperature = iSchema.getRealUseTemperature();
        this.PreUsePressure = iSchema.getPreUsePressure();
        this.RealUsePressure = iSchema.getRealUsePressure();
        this.Capacity = iSchema.getCapacity();
        // The copied date is whatever the source getter returns, so it keeps the source's
        // ten-character cut rather than being re-derived here.
        this.UseDate = iSchema.getUseDate();
        this.Usage = iSchema.getUsage();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.DeviceName = iSchema.getDeviceName();
        this.MakeDate = iSchema.getMakeDate();
        this.Holder =iSchema.getHolder();
        this.Pawner =iSchema.getPawner();
        this.engineNo =iSchema.getEngineNo();
        this.underpanNo =iSchema.getUnderpanNo();
        this.frameNo =iSchema.getFrameNo();
        this.yearoldRate =iSchema.getYearoldRate();
        this.GPS =iSchema.getGPS();
        this.DeviceType =iSchema.getDeviceType();
        this.ProductType =iSchema.getProductType();
        this.policyNumber =iSchema.getPolicyNumber();
        this.policyNumberGene =iSchema.getPolicyNumberGene();
        this.policyProductGene =iSchema.getPolicyProductGene();
        // FuelCode is copied raw because getFuelCode applies no Str.rightTrim.
        this.FuelCode =iSchema.getFuelCode();
    }

    

}
