/*
 * A serializable holder for one housing policy list row, made of code and text strings, BigDecimal
 * amounts and rates, string dates and one Date. The setters clean up input before storing it: most
 * codes go through StringUtils.rightTrim, dates are reformatted with ChgDate and cut to ten
 * characters, and the flag fields turn the literal text "null" into a single space. The getters
 * for several fields return "" or " " in place of null. setSchema copies another instance through
 * those getters, so the copy gets the substituted values rather than raw nulls.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class HousepolicylistSchema implements Serializable {
    /**
     * The fixed version id keeps serialized instances readable after recompiling, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String inusrelistcode;
    private String kindcode;
    private String indexcode;
    private String name;
    private String idcard;
    private String address;
    private String areacode;
    /**
     * The BigDecimal amounts and rates start as null, not zero, so callers must null-check them
     * before doing arithmetic.
     */
    private BigDecimal rate;
    private String riskcode;
    private String classcode;
    private String shortrateflag;
    private BigDecimal shortrate;
    private BigDecimal sumamount;
    private BigDecimal sumpremium;
    private BigDecimal fpremium;
    private BigDecimal centralpremium;
    private BigDecimal provincepremium;
    private BigDecimal citypremium;
    private BigDecimal townpremium;
    private BigDecimal otherpremium;
    /**
     * When set through setStartdate or setEnddate, these hold either "" or exactly the first ten
     * characters of the ChgDate-formatted input.
     */
    private String startdate;
    private String enddate;
    private String opcode;
    /**
     * optime is the only Date field; the setter stores the caller's reference as given, and the
     * getter returns that same reference.
     */
    private Date optime;
    private String calculateflag;
    private String validity;
    private String remark;
    private String flag;
    private String hukoubu;
    private String floor;
    private String buildingnumber;
    private String zhuannumber;
    private String wanumber;
    private String kitchennumber;
    private String othernumber;
    private String phone;
    private String wubaohu;
    private String dibaohu;
    private String pinkunhu;
    private String yibanhu;
    /**
     * These four fields, like wubaohu, dibaohu, pinkunhu and yibanhu, follow the "null"-to-space
     * rule in their setters and getters.
     */
    private String isdanhousegroup;
    private String notdanhousegroup;
    private String iskeyentitledgroup;
    private String notkeyentitledgroup;
	/**
	 * String fields start as "" and numeric and Date fields start as null. On a fresh instance,
	 * the flag getters therefore return "" rather than " ", because "" is neither null nor the
	 * text "null".
	 */
	public HousepolicylistSchema() {
		inusrelistcode="";
		kindcode="";
		indexcode="";
		name="";
		idcard="";
		address="";
		areacode="";
		rate=null;
		riskcode="";
		classcode="";
		shortrateflag="";
		shortrate=null;
		sumamount=null;
		sumpremium=null;
		fpremium=null;
		centralpremium=null;
		provincepremium=null;
		citypremium=null;
		townpremium=null;
		otherpremium=null;
		startdate="";
		enddate="";
		opcode="";
		optime=null;
		calculateflag="";
		validity="";
		remark="";
		flag="";
		hukoubu="";
		floor="";
		buildingnumber="";
		zhuannumber="";
		wanumber="";
		kitchennumber="";
		othernumber="";
		phone="";
		wubaohu="";
		dibaohu="";
		pinkunhu="";
		yibanhu="";
		isdanhousegroup="";
		notdanhousegroup="";
		iskeyentitledgroup="";
		notkeyentitledgroup="";
	}
	public void setInusrelistcode(String inusrelistcode){
	    // Codes pass through StringUtils.rightTrim before they are stored; address, remark and the
	    // count fields further down skip this step and keep the input unchanged.
	    this.inusrelistcode=StringUtils.rightTrim(inusrelistcode);
	}

	public String getInusrelistcode(){
	    return this.inusrelistcode;
	}

	public void setKindcode(String kindcode){
	    this.kindcode=StringUtils.rightTrim(kindcode);
	}

	public String getKindcode(){
	    return this.kindcode;
	}

	public void setIndexcode(String indexcode){
	    this.indexcode=StringUtils.rightTrim(indexcode);
	}

	public String getIndexcode(){
	    return this.indexcode;
	}

	public void setName(String name){
	    this.name=StringUtils.rightTrim(name);
	}

	public String getName(){
		// "".equals is null-safe, so the test cannot throw; the net effect is that a null name is
		// replaced by "" in the field itself, so even a getter call changes state.
		if("".equals(this.name) || this.name==null){
			this.name="";
		}
	    return this.name;
	}

	public void setIdcard(String idcard){
	    this.idcard=StringUtils.rightTrim(idcard);
	}

	public String getIdcard(){
	    return this.idcard;
	}

	/**
	 * The address is stored untrimmed, unlike most codes; the getter maps null to "" without
	 * writing the field back.
	 */
	public void setAddress(String address){
	    this.address=address;
	}

	public String getAddress(){
		if(this.address==null){
			return "";
		}
	    return this.address;
	}

	public void setAreacode(String areacode){
	    this.areacode=StringUtils.rightTrim(areacode);
	}

	public String getAreacode(){
	    return this.areacode;
	}

	/**
	 * Rates and amounts are stored as given, null included, with no scale or rounding applied.
	 */
	public void setRate(BigDecimal rate){
	    this.rate=rate;
	}

	public BigDecimal getRate(){
	    return this.rate;
	}

	public void setRiskcode(String riskcode){
	    this.riskcode=StringUtils.rightTrim(riskcode);
	}

	public String getRiskcode(){
	    return this.riskcode;
	}

	public void setClasscode(String classcode){
	    this.classcode=StringUtils.rightTrim(classcode);
	}

	public String getClasscode(){
	    return this.classcode;
	}

	public void setShortrateflag(String shortrateflag){
	    this.shortrateflag=StringUtils.rightTrim(shortrateflag);
	}

	public String getShortrateflag(){
	    return this.shortrateflag;
	}

	public void setShortrate(BigDecimal shortrate){
	    this.shortrate=shortrate;
	}

	public BigDecimal getShortrate(){
	    return this.shortrate;
	}

	public void setSumamount(BigDecimal sumamount){
	    this.sumamount=sumamount;
	}

	public BigDecimal getSumamount(){
	    return this.sumamount;
	}

	public void setSumpremium(BigDecimal sumpremium){
	    this.sumpremium=sumpremium;
	}

	public BigDecimal getSumpremium(){
	    return this.sumpremium;
	}

	public void setFpremium(BigDecimal fpremium){
	    this.fpremium=fpremium;
	}

	public BigDecimal getFpremium(){
	    return this.fpremium;
	}

	public void setCentralpremium(BigDecimal centralpremium){
	    this.centralpremium=centralpremium;
	}

	public BigDecimal getCentralpremium(){
	    return this.centralpremium;
	}

	public void setProvincepremium(BigDecimal provincepremium){
	    this.provincepremium=provincepremium;
	}

	public BigDecimal getProvincepremium(){
	    return this.provincepremium;
	}

	public void setCitypremium(BigDecimal citypremium){
	    this.citypremium=citypremium;
	}

	public BigDecimal getCitypremium(){
	    return this.citypremium;
	}

	public void setTownpremium(BigDecimal townpremium){
	    this.townpremium=townpremium;
	}

	public BigDecimal getTownpremium(){
	    return this.townpremium;
	}

	public void setOtherpremium(BigDecimal otherpremium){
	    this.otherpremium=otherpremium;
	}

	public BigDecimal getOtherpremium(){
	    return this.otherpremium;
	}

	public void setStartdate(String startdate){
		// A new ChgDate is created on each call. A null or empty formatted result clears the field
		// to "". Otherwise the trimmed value keeps its first ten characters; a 19-character value
		// yields its 10-character prefix. A trimmed value shorter than ten characters makes
		// substring throw StringIndexOutOfBoundsException.
		ChgDate cd=new ChgDate();
		startdate=cd.toFormat(startdate);
		if(startdate==null || startdate.length()==0){
			this.startdate="";
        }else{
        	this.startdate=startdate.trim().substring(0,10);
        }
	}

	public String getStartdate(){
	    return this.startdate;
	}

	public void setEnddate(String enddate){
		// This follows the same steps as setStartdate: reformat, clear to "" on null or empty,
		// otherwise keep the first ten characters of the trimmed value, with the same exception if
		// it is shorter than ten.
		ChgDate cd=new ChgDate();
		enddate=cd.toFormat(enddate);
		if(enddate==null || enddate.length()==0){
			this.enddate="";
        }else{
        	this.enddate=enddate.trim().substring(0,10);
        }
	}

	public String getEnddate(){
	    return this.enddate;
	}

	public void setOpcode(String opcode){
	    this.opcode=StringUtils.rightTrim(opcode);
	}

	public String getOpcode(){
	    return this.opcode;
	}

	public void setOptime(Date optime){
	    this.optime=optime;
	}

	public Date getOptime(){
	    return this.optime;
	}

	public void setCalculateflag(String calculateflag){
	    this.calculateflag=StringUtils.rightTrim(calculateflag);
	}

	public String getCalculateflag(){
	    return this.calculateflag;
	}

	public void setValidity(String validity){
	    this.validity=StringUtils.rightTrim(validity);
	}

	public String getValidity(){
	    return this.validity;
	}

	public void setRemark(String remark){
	    // The remark is stored untrimmed, so trailing spaces survive, unlike most codes.
	    this.remark=remark;
	}

	public String getRemark(){
		// As in getName, a null remark is written back as "" before it is returned.
		if("".equals(this.remark) || this.remark==null){
			this.remark="";
		}
	    return this.remark;
	}

	public void setFlag(String flag){
	    this.flag=StringUtils.rightTrim(flag);
	}

	public String getFlag(){
	    return this.flag;
	}
	public void setHukoubu(String hukoubu){
	    // hukoubu is right-trimmed on input, like the codes, but its getter also shields callers
	    // from null by returning "".
	    this.hukoubu=StringUtils.rightTrim(hukoubu);
	}

	public String getHukoubu(){
		if(this.hukoubu==null){
			return "";
		}
	    return this.hukoubu;
	}

	public void setFloor(String floor){
	    // The floor and the count fields after it are stored raw; each getter returns "" for null
	    // but leaves the field itself null.
	    this.floor=floor;
	}

	public String getFloor(){
		if(this.floor==null){
			return "";
		}
	    return this.floor;
	}

	public void setBuildingnumber(String buildingnumber){
	    this.buildingnumber=buildingnumber;
	}

	public String getBuildingnumber(){
		if(this.buildingnumber==null){
			return "";
		}
	    return this.buildingnumber;
	}

	public void setZhuannumber(String zhuannumber){
	    this.zhuannumber=zhuannumber;
	}

	public String getZhuannumber(){
		if(this.zhuannumber==null){
			return "";
		}
	    return this.zhuannumber;
	}

	public void setWanumber(String wanumber){
	    this.wanumber=wanumber;
	}

	public String getWanumber(){
		if(this.wanumber==null){
			return "";
		}
	    return this.wanumber;
	}

	public void setKitchennumber(String kitchennumber){
	    this.kitchennumber=kitchennumber;
	}

	public String getKitchennumber(){
		if(this.kitchennumber==null){
			return "";
		}
	    return this.kitchennumber;
	}

	public void setOthernumber(String othernumber){
	    this.othernumber=othernumber;
	}

	public String getOthernumber(){
		if(this.othernumber==null){
			return "";
		}
	    return this.othernumber;
	}

	public void setPhone(String phone){
	    this.phone=phone;
	}

	public String getPhone(){
		if(this.phone==null){
			return "";
		}
	    return this.phone;
	}

	public void setWubaohu(String wubaohu){
	// The exact text "null" is stored as a single space, so a value produced by turning a null
	// into a string does not come out as a real word. Any other input, including "null " with
	// padding, goes through rightTrim instead.
	if("null".equals(wubaohu)){
		this.wubaohu=" ";
	}else{
	    this.wubaohu=StringUtils.rightTrim(wubaohu);
	}
}

	public String getWubaohu(){
	// A null field or the text "null" reads as " ". A stored "" is returned as "", so an untouched
	// instance and a cleared flag can differ from " ".
	if(this.wubaohu==null || "null".equals(wubaohu)){
		return " ";
	}
	    return this.wubaohu;
	}

	public void setDibaohu(String dibaohu){
	// Same rule as setWubaohu: the exact text "null" becomes " ", and anything else is
	// right-trimmed.
	if("null".equals(dibaohu)){
		this.dibaohu=" ";
	}else{
	    this.dibaohu=StringUtils.rightTrim(dibaohu);
	}
}

	public String getDibaohu(){
	if(this.dibaohu==null || "null".equals(dibaohu)){
		return " ";
	}
	    return this.dibaohu;
	}

	public void setYibanhu(String yibanhu){
	// Same rule as setWubaohu: the exact text "null" becomes " ", and anything else is
	// right-trimmed.
	if("null".equals(yibanhu)){
		this.yibanhu=" ";
	}else{
	    this.yibanhu=StringUtils.rightTrim(yibanhu);
	}
}

	public String getYibanhu(){
	if(this.yibanhu==null || "null".equals(yibanhu)){
		return " ";
	}
	    return this.yibanhu;
	}

	public void setPinkunhu(String pinkunhu){
	// Same rule as setWubaohu: the exact text "null" becomes " ", and anything else is
	// right-trimmed.
	if("null".equals(pinkunhu)){
		this.pinkunhu=" ";
	}else{
	    this.pinkunhu=StringUtils.rightTrim(pinkunhu);
	}
}

	public String getPinkunhu(){
	if(this.pinkunhu==null || "null".equals(pinkunhu)){
		return " ";
	}
	    return this.pinkunhu;
	}

	public void setIsdanhousegroup(String isdanhousegroup){
	// The four group flags use the same "null"-to-space handling in their setters and getters as
	// wubaohu.
	if("null".equals(isdanhousegroup)){
		this.isdanhousegroup=" ";
	}else{
	    this.isdanhousegroup=StringUtils.rightTrim(isdanhousegroup);
	}
}

	public String getIsdanhousegroup(){
	if(this.isdanhousegroup==null || "null".equals(isdanhousegroup)){
		return " ";
	}
	    return this.isdanhousegroup;
	}

	public void setNotdanhousegroup(String notdanhousegroup){
	if("null".equals(notdanhousegroup)){
		this.notdanhousegroup=" ";
	}else{
	    this.notdanhousegroup=StringUtils.rightTrim(notdanhousegroup);
	}
}

	public String getNotdanhousegroup(){
	if(this.notdanhousegroup==null || "null".equals(notdanhousegroup)){
		return " ";
	}
	    return this.notdanhousegroup;
	}

	public void setIskeyentitledgroup(String iskeyentitledgroup){
	if("null".equals(iskeyentitledgroup)){
		this.iskeyentitledgroup=" ";
	}else{
	    this.iskeyentitledgroup=StringUtils.rightTrim(iskeyentitledgroup);
	}
}

	public String getIskeyentitledgroup(){
	if(this.iskeyentitledgroup==null || "null".equals(iskeyentitledgroup)){
		return " ";
	}
	    return this.iskeyentitledgroup;
	}

	public void setNotkeyentitledgroup(String notkeyentitledgroup){
	if("null".equals(notkeyentitledgroup)){
		this.notkeyentitledgroup=" ";
	}else{
	    this.notkeyentitledgroup=StringUtils.rightTrim(notkeyentitledgroup);
	}
}

	public String getNotkeyentitledgroup(){
	if(this.notkeyentitledgroup==null || "null".equals(notkeyentitledgroup)){
		return " ";
	}
	    return this.notkeyentitledgroup;
	}

	/**
	 * Fields are copied through the source's getters rather than read directly, so nulls arrive in
	 * the copy as "" (name, address, remark, hukoubu, floor, counts, phone) or " " (flag fields).
	 * The source is changed too: getName and getRemark write "" back into its null fields.
	 * BigDecimal and Date references are shared, not cloned, so changing the shared optime Date
	 * affects both objects. A null argument throws NullPointerException on the first getter call.
	 */
	public void setSchema(HousepolicylistSchema aHousepolicylistSchema) {
		this.inusrelistcode = aHousepolicylistSchema.getInusrelistcode();
		this.kindcode = aHousepolicylistSchema.getKindcode();
		this.indexcode = aHousepolicylistSchema.getIndexcode();
		// getName replaces a null name with "" in the source object before the value is copied.
		this.name = aHousepolicylistSchema.getName();
		this.idcard = aHousepolicylistSchema.getIdcard();
		this.address = aHousepolicylistSchema.getAddress();
		this.areacode = aHousepolicylistSchema.getAreacode();
		this.rate = aHousepolicylistSchema.getRate();
		this.riskcode = aHousepolicylistSchema.getRiskcode();
		this.classcode = aHousepolicylistSchema.getClasscode();
		this.shortrateflag = aHousepolicylistSchema.getShortrateflag();
		this.shortrate = aHousepolicylistSchema.getShortrate();
		this.sumamount = aHousepolicylistSchema.getSumamount();
		this.sumpremium = aHousepolicylistSchema.getSumpremium();
		this.fpremium = aHousepolicylistSchema.getFpremium();
		this.centralpremium = aHousepolicylistSchema.getCentralpremium();
		this.provincepremium = aHousepolicylistSchema.getProvincepremium();
		this.citypremium = aHousepolicylistSchema.getCitypremium();
		this.townpremium = aHousepolicylistSchema.getTownpremium();
		this.otherpremium = aHousepolicylistSchema.getOtherpremium();
		this.startdate = aHousepolicylistSchema.getStartdate();
		this.enddate = aHousepolicylistSchema.getEnddate();
		this.opcode = aHousepolicylistSchema.getOpcode();
		this.optime = aHousepolicylistSchema.getOptime();
		this.calculateflag = aHousepolicylistSchema.getCalculateflag();
		this.validity = aHousepolicylistSchema.getValidity();
		// getRemark replaces a null remark with "" in the source object before the value is
		// copied.
		this.remark = aHousepolicylistSchema.getRemark();
		this.flag = aHousepolicylistSchema.getFlag();
		this.hukoubu = aHousepolicylistSchema.getHukoubu();
		this.floor = aHousepolicylistSchema.getFloor();
		this.buildingnumber = aHousepolicylistSchema.getBuildingnumber();
		this.zhuannumber = aHousepolicylistSchema.getZhuannumber();
		this.wanumber = aHousepolicylistSchema.getWanumber();
		this.kitchennumber = aHousepolicylistSchema.getKitchennumber();
		this.othernumber = aHousepolicylistSchema.getOthernumber();
		this.phone = aHousepolicylistSchema.getPhone();
		// From here on, null or "null" flags in the source become " " in this object, while a
		// source "" stays "".
		this.wubaohu = aHousepolicylistSchema.getWubaohu();
		this.dibaohu = aHousepolicylistSchema.getDibaohu();
		this.pinkunhu = aHousepolicylistSchema.getPinkunhu();
		this.yibanhu = aHousepolicylistSchema.getYibanhu();
		this.isdanhousegroup = aHousepolicylistSchema.getIsdanhousegroup();
		this.notdanhousegroup = aHousepolicylistSchema.getNotdanhousegroup();
		this.iskeyentitledgroup = aHousepolicylistSchema.getIskeyentitledgroup();
		this.notkeyentitledgroup = aHousepolicylistSchema.getNotkeyentitledgroup();
	}

}
