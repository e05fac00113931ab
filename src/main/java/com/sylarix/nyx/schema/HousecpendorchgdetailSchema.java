/*
 * Holds one detail row of an add/remove change record, combining personal and address strings with
 * premium and rate amounts as BigDecimal, date strings and an operation timestamp. String setters
 * pass values through StringUtils.rightTrim. Start and end dates are reformatted by ChgDate and
 * cut to their first 10 characters. Some getters replace blank values with a single space and
 * write it back into the field. The household-flag getters instead trim again on each read.
 * setSchema copies another instance field by field through its getters, so those read-time rules
 * also shape the copy and can alter the source.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 增减员明细表：HouseCPENDORCHGDETAIL
 */
public class HousecpendorchgdetailSchema implements Serializable {
	/**
	 * Fixed serialization version, so serialized instances stay readable by this class as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The code fields kindcode, indexcode, areacode, riskcode, classcode, shortrateflag, opcode,
	 * calculateflag and validity are returned exactly as stored, so an unset one reads as "".
	 */
	private String inusrelistcode = "";
	private String kindcode = "";

	private String indexcode = "";

	private String name = "";

	private String idcard = "";

	private String address = "";

	private String areacode = "";

	/**
	 * All BigDecimal amount fields have no initializer and stay null until set; their setters
	 * store the given object without rounding, scale changes or trimming.
	 */
	private BigDecimal rate;

	private String riskcode = "";

	private String classcode = "";

	private String shortrateflag = "";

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
	 * After a successful set, this field holds either "" or exactly 10 characters taken from the
	 * start of the ChgDate-formatted value.
	 */
	private String startdate = "";

	private String enddate = "";

	private String opcode = "";

	/**
	 * Null until setOptime is called; the object is stored and returned by reference, so changes
	 * made through either side are shared.
	 */
	private Date optime;

	private String calculateflag = "";

	private String validity = "";

	private String remark = "";

	/**
	 * hukoubu, floor, buildingnumber, zhuannumber, wanumber, kitchennumber, othernumber and phone
	 * use getters that turn null or "" into " " and store it, matching name, address and remark.
	 */
	private String hukoubu = "";

	private String floor = "";
	
	private String buildingnumber = "";
	
	private String zhuannumber = "";
	
	private String wanumber = "";
	
	private String kitchennumber = "";
	
	private String othernumber = "";
	
	private String phone = "";
	
	/**
	 * These household-flag fields reapply rightTrim in their getters and never substitute " ", so
	 * a blank flag reads as whatever rightTrim returns for it.
	 */
	private String wubaohu = "";
	
	private String dibaohu = "";
	
	private String pinkunhu = "";
	
	private String yibanhu = "";
	
	private String isdanhousegroup = "";
	
	private String notdanhousegroup = "";
	
	private String iskeyentitledgroup = "";
	
	private String notkeyentitledgroup = "";

	public void setInusrelistcode(String inusrelistcode) {
		this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
	}

	public String getInusrelistcode() {
		return this.inusrelistcode;
	}

	public void setKindcode(String kindcode) {
		this.kindcode = StringUtils.rightTrim(kindcode);
	}

	public String getKindcode() {
		return this.kindcode;
	}

	public void setIndexcode(String indexcode) {
		this.indexcode = StringUtils.rightTrim(indexcode);
	}

	public String getIndexcode() {
		return this.indexcode;
	}

	public void setName(String name) {
		this.name = StringUtils.rightTrim(name);
	}

	public String getName() {
		// Null or empty becomes " " and is written back; a fresh instance therefore reports " "
		// for name, and the field itself holds " " after the first read.
		if (name == null || this.name.equals("")) {
			this.name = " ";
		}
		return this.name;
	}
	public void setIdcard(String idcard) {
		this.idcard = StringUtils.rightTrim(idcard);
	}

	public String getIdcard() {
		return this.idcard;
	}

	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getAddress() {
		if (address == null || this.address.equals("")) {
			this.address = " ";
		}
		return this.address;
	}

	public void setAreacode(String areacode) {
		this.areacode = StringUtils.rightTrim(areacode);
	}

	public String getAreacode() {
		return this.areacode;
	}

	/**
	 * Stored as given, so a null argument clears the rate.
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRiskcode(String riskcode) {
		this.riskcode = StringUtils.rightTrim(riskcode);
	}

	public String getRiskcode() {
		return this.riskcode;
	}

	public void setClasscode(String classcode) {
		this.classcode = StringUtils.rightTrim(classcode);
	}

	public String getClasscode() {
		return this.classcode;
	}

	public void setShortrateflag(String shortrateflag) {
		this.shortrateflag = StringUtils.rightTrim(shortrateflag);
	}

	public String getShortrateflag() {
		return this.shortrateflag;
	}

	public void setShortrate(BigDecimal shortrate) {
		this.shortrate = shortrate;
	}

	public BigDecimal getShortrate() {
		return this.shortrate;
	}

	public void setSumamount(BigDecimal sumamount) {
		this.sumamount = sumamount;
	}

	public BigDecimal getSumamount() {
		return this.sumamount;
	}

	public void setSumpremium(BigDecimal sumpremium) {
		this.sumpremium = sumpremium;
	}

	public BigDecimal getSumpremium() {
		return this.sumpremium;
	}

	public void setFpremium(BigDecimal fpremium) {
		this.fpremium = fpremium;
	}

	public BigDecimal getFpremium() {
		return this.fpremium;
	}

	public void setCentralpremium(BigDecimal centralpremium) {
		this.centralpremium = centralpremium;
	}

	public BigDecimal getCentralpremium() {
		return this.centralpremium;
	}

	public void setProvincepremium(BigDecimal provincepremium) {
		this.provincepremium = provincepremium;
	}

	public BigDecimal getProvincepremium() {
		return this.provincepremium;
	}

	public void setCitypremium(BigDecimal citypremium) {
		this.citypremium = citypremium;
	}

	public BigDecimal getCitypremium() {
		return this.citypremium;
	}

	public void setTownpremium(BigDecimal townpremium) {
		this.townpremium = townpremium;
	}

	public BigDecimal getTownpremium() {
		return this.townpremium;
	}

	public void setOtherpremium(BigDecimal otherpremium) {
		this.otherpremium = otherpremium;
	}

	public BigDecimal getOtherpremium() {
		return this.otherpremium;
	}

	/**
	 * Normalizes a date string in three steps: reformat with ChgDate, map null or empty to "",
	 * otherwise trim and keep the first 10 characters.
	 */
	public void setStartdate(String startdate) {
		ChgDate chgDate = new ChgDate();
		// The argument is replaced by ChgDate's output before any checks, so the emptiness test
		// and the substring below apply to the formatted text, not to the caller's input.
		startdate = chgDate.toFormat(startdate);
		// Null or zero-length formatted text stores "" instead of failing in the substring below.
		if (startdate == null || startdate.length() == 0) {
			this.startdate = "";
		} else {
			// The trimmed text must have at least 10 characters, otherwise substring throws
			// StringIndexOutOfBoundsException. A 19-character value keeps only its first 10
			// characters, and a 10-character value is stored whole.
			this.startdate = startdate.trim().substring(0, 10);
		}
	}

	public String getStartdate() {
		return this.startdate;
	}

	/**
	 * Same normalization as setStartdate: ChgDate reformatting, "" for null or empty, else the
	 * first 10 characters of the trimmed result.
	 */
	public void setEnddate(String enddate) {
		ChgDate chgDate = new ChgDate();
		enddate = chgDate.toFormat(enddate);
		if (enddate == null || enddate.length() == 0) {
			this.enddate = "";
		} else {
			this.enddate = enddate.trim().substring(0, 10);
		}
	}

	public String getEnddate() {
		return this.enddate;
	}

	public void setOpcode(String opcode) {
		this.opcode = StringUtils.rightTrim(opcode);
	}

	public String getOpcode() {
		return this.opcode;
	}

	/**
	 * No copy is taken; the caller's Date object becomes this field.
	 */
	public void setOptime(Date optime) {
		this.optime = optime;
	}

	public Date getOptime() {
		return this.optime;
	}

	public void setCalculateflag(String calculateflag) {
		this.calculateflag = StringUtils.rightTrim(calculateflag);
	}

	public String getCalculateflag() {
		return this.calculateflag;
	}

	public void setValidity(String validity) {
		this.validity = StringUtils.rightTrim(validity);
	}

	public String getValidity() {
		return this.validity;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		if (remark == null || this.remark.equals("")) {
			this.remark = " ";
		}
		return this.remark;
	}

	public void setHukoubu(String hukoubu) {
		this.hukoubu = StringUtils.rightTrim(hukoubu);
	}

	public String getHukoubu() {
		if (hukoubu == null || this.hukoubu.equals("")) {
			this.hukoubu = " ";
		}
		return this.hukoubu;
	}

	public void setFloor(String floor) {
		this.floor = StringUtils.rightTrim(floor);
	}

	public String getFloor() {
		if (floor == null || this.floor.equals("")) {
			this.floor = " ";
		}
		return this.floor;
	}

	public void setBuildingnumber(String buildingnumber) {
		this.buildingnumber = StringUtils.rightTrim(buildingnumber);
	}

	public String getBuildingnumber() {
		if (buildingnumber == null
				|| this.buildingnumber.equals("")) {
			this.buildingnumber = " ";
		}
		return this.buildingnumber;
	}

	public void setZhuannumber(String zhuannumber) {
		this.zhuannumber = StringUtils.rightTrim(zhuannumber);
	}

	public String getZhuannumber() {
		if (zhuannumber == null
				|| this.zhuannumber.equals("")) {
			this.zhuannumber = " ";
		}
		return this.zhuannumber;
	}

	public void setWanumber(String wanumber) {
		this.wanumber = StringUtils.rightTrim(wanumber);
	}

	public String getWanumber() {
		if (wanumber == null
				|| this.wanumber.equals("")) {
			this.wanumber = " ";
		}
		return this.wanumber;
	}
	
	public void setKitchennumber(String kitchennumber) {
		this.kitchennumber = StringUtils.rightTrim(kitchennumber);
	}

	public String getKitchennumber() {
		if (kitchennumber == null
				|| this.kitchennumber.equals("")) {
			this.kitchennumber = " ";
		}
		return this.kitchennumber;
	}

	public void setOthernumber(String othernumber) {
		this.othernumber = StringUtils.rightTrim(othernumber);
	}

	public String getOthernumber() {
		if (othernumber == null
				|| this.othernumber.equals("")) {
			this.othernumber = " ";
		}
		return this.othernumber;
	}

	public void setPhone(String phone) {
		this.phone = StringUtils.rightTrim(phone);
	}

	public String getPhone() {
		if (phone == null || this.phone.equals("")) {
			this.phone = " ";
		}
		return this.phone;
	}

	public void setWubaohu(String wubaohu) {
		this.wubaohu = StringUtils.rightTrim(wubaohu);
	}

	public String getWubaohu() {
		// Trims on every read as well as on write, and returns whatever rightTrim returns for the
		// stored value, with no " " fallback.
		return StringUtils.rightTrim(this.wubaohu);
	}

	public void setDibaohu(String dibaohu) {
		this.dibaohu = StringUtils.rightTrim(dibaohu);
	}

	public String getDibaohu() {
		return StringUtils.rightTrim(this.dibaohu);
	}

	public void setYibanhu(String yibanhu) {
		this.yibanhu = StringUtils.rightTrim(yibanhu);
	}

	public String getYibanhu() {
		return StringUtils.rightTrim(this.yibanhu);
	}

	public void setPinkunhu(String pinkunhu) {
		this.pinkunhu = StringUtils.rightTrim(pinkunhu);
	}

	public String getPinkunhu() {
		return StringUtils.rightTrim(this.pinkunhu);
	}
	
	public void setIsdanhousegroup(String isdanhousegroup) {
		this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
	}

	public String getIsdanhousegroup() {
		return StringUtils.rightTrim(this.isdanhousegroup);
	}
	
	public void setNotdanhousegroup(String notdanhousegroup) {
		this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
	}

	public String getNotdanhousegroup() {
		return StringUtils.rightTrim(this.notdanhousegroup);
	}
	
	public void setIskeyentitledgroup(String iskeyentitledgroup) {
		this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
	}

	public String getIskeyentitledgroup() {
		return StringUtils.rightTrim(this.iskeyentitledgroup);
	}
	
	public void setNotkeyentitledgroup(String notkeyentitledgroup) {
		this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
	}

	public String getNotkeyentitledgroup() {
		return StringUtils.rightTrim(this.notkeyentitledgroup);
	}

	/**
	 * Copies every field through iSchema's getters. Substituting getters turn blanks into " " in
	 * both objects, and the household flags are trimmed again. Dates arrive already normalized and
	 * are not passed through ChgDate a second time.
	 */
	public void setSchema(
			com.sylarix.nyx.schema.HousecpendorchgdetailSchema iSchema) {
		this.inusrelistcode = iSchema.getInusrelistcode();
		this.kindcode = iSchema.getKindcode();
		this.indexcode = iSchema.getIndexcode();
		this.name = iSchema.getName();
		this.idcard = iSchema.getIdcard();
		this.address = iSchema.getAddress();
		this.areacode = iSchema.getAreacode();
		// BigDecimal values are shared by reference, which is harmless because BigDecimal is
		// immutable.
		this.rate = iSchema.getRate();
		this.riskcode = iSchema.getRiskcode();
		this.classcode = iSchema.getClasscode();
		this.shortrateflag = iSchema.getShortrateflag();
		this.shortrate = iSchema.getShortrate();
		this.sumamount = iSchema.getSumamount();
		this.sumpremium = iSchema.getSumpremium();
		this.fpremium = iSchema.getFpremium();
		this.centralpremium = iSchema.getCentralpremium();
		this.provincepremium = iSchema.getProvincepremium();
		this.citypremium = iSchema.getCitypremium();
		this.townpremium = iSchema.getTownpremium();
		this.otherpremium = iSchema.getOtherpremium();
		// Assigned directly rather than through setStartdate, so the 10-character cut is not
		// reapplied.
		this.startdate = iSchema.getStartdate();
		this.enddate = iSchema.getEnddate();
		this.opcode = iSchema.getOpcode();
		// Both instances end up holding the same Date object, so mutating it through one is
		// visible through the other.
		this.optime = iSchema.getOptime();
		this.calculateflag = iSchema.getCalculateflag();
		this.validity = iSchema.getValidity();
		this.remark = iSchema.getRemark();
		this.hukoubu = iSchema.getHukoubu();
		this.floor = iSchema.getFloor();
		this.buildingnumber = iSchema.getBuildingnumber();
		this.zhuannumber = iSchema.getZhuannumber();
		this.wanumber = iSchema.getWanumber();
		this.kitchennumber = iSchema.getKitchennumber();
		this.othernumber = iSchema.getOthernumber();
		this.phone = iSchema.getPhone();
		// These getters return rightTrim of the source field, so the copy receives the trimmed
		// value even if the source field was set directly.
		this.wubaohu = iSchema.getWubaohu();
		this.dibaohu = iSchema.getDibaohu();
		this.pinkunhu = iSchema.getPinkunhu();
		this.yibanhu = iSchema.getYibanhu();
		this.isdanhousegroup = iSchema.getIsdanhousegroup();
		this.notdanhousegroup = iSchema.getNotdanhousegroup();
		this.iskeyentitledgroup = iSchema.getIskeyentitledgroup();
		this.notkeyentitledgroup = iSchema.getNotkeyentitledgroup();
	}
}
