/*
 * Holds one row of a temporary table of people being added to or removed from a list, as plain
 * string fields plus an int counter, for serializable transfer between layers. Each string setter
 * runs its argument through StringUtils.rightTrim before storing it. Most string getters swap a
 * null or empty value for a single space and write that space back into the field, so reading a
 * field can change the object's state. setSchema copies every field from another instance through
 * those getters, so the substitution applies to both the copy and the source.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 增、减员临时表
 */
public class HouseEndorTempSchema implements Serializable {
	/**
	 * Fixed serialization version, so serialized instances stay readable by this class as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Plain int counter, default 0; its setter stores the value as given, with no trimming or
	 * substitution.
	 */
	private int no = 0;
	/**
	 * This field, idcard, newidcard and flag are the only strings whose getters return the stored
	 * value unchanged, so they can come back as "" or null, never as the " " placeholder.
	 */
	private String inusrelistcode = "";

	/**
	 * Every string field starts as "", so on a fresh instance each substituting getter, such as
	 * getName, returns " " rather than "".
	 */
	private String name = "";

	private String hukoubu = "";

	private String idcard = "";

	private String newidcard = "";

	private String address = "";

	private String floor = "";

	private String buildingnumber = "";

	private String zhuannumber = "";

	private String wanumber = "";

	private String othernumber = "";

	private String kitchennumber = "";

	private String phone = "";

	private String remark = "";

	private String flag = "";

	private String wubaohu = "";

	private String dibaohu = "";

	private String pinkunhu = "";

	private String yibanhu = "";

	private String isdanhousegroup = "";

	private String notdanhousegroup = "";

	private String iskeyentitledgroup = "";

	private String notkeyentitledgroup = "";


	/**
	 * The value is stored after StringUtils.rightTrim; the other string setters here follow the
	 * same pattern.
	 */
	public void setInusrelistcode(String inusrelistcode) {
		this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
	}

	public String getInusrelistcode() {
		return this.inusrelistcode;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public int getNo() {
		return this.no;
	}

	public void setName(String name) {
		this.name = StringUtils.rightTrim(name);
	}

	public String getName() {
		// Null or empty becomes " " and is stored back, so a later direct field read sees " ". For
		// example, after setName("") the first getName() call sets name to " " and returns it, and
		// later calls return the same " ".
		if (name == null || this.name.equals("")) {
			this.name = " ";
		}
		return this.name;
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

	public void setIdcard(String idcard) {
		this.idcard = StringUtils.rightTrim(idcard);
	}

	/**
	 * Returned without the blank-to-space substitution used by getName and getAddress, so callers
	 * must handle "" and null themselves.
	 */
	public String getIdcard() {
		return this.idcard;
	}

	public void setNewidcard(String newidcard) {
		this.newidcard = StringUtils.rightTrim(newidcard);
	}

	public String getNewidcard() {
		return this.newidcard;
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
		if (buildingnumber == null || this.buildingnumber.equals("")) {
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
		if (wanumber == null || this.wanumber.equals("")) {
			this.wanumber = " ";
		}
		return this.wanumber;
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

	public void setPhone(String phone) {
		this.phone = StringUtils.rightTrim(phone);
	}

	public String getPhone() {
		if (phone == null || this.phone.equals("")) {
			this.phone = " ";
		}
		return this.phone;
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

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * Returned as stored; an unset flag reads as "", not " ".
	 */
	public String getFlag() {
		return this.flag;
	}

	public void setWubaohu(String wubaohu) {
		this.wubaohu = StringUtils.rightTrim(wubaohu);
	}

	public String getWubaohu() {
		if (wubaohu == null
				|| this.wubaohu.equals("")) {
			this.wubaohu = " ";
		}
		return this.wubaohu;
	}

	public void setDibaohu(String dibaohu) {
		this.dibaohu = StringUtils.rightTrim(dibaohu);
	}

	public String getDibaohu() {
		if (dibaohu == null
				|| this.dibaohu.equals("")) {
			this.dibaohu = " ";
		}
		return this.dibaohu;
	}

	public void setYibanhu(String yibanhu) {
		this.yibanhu = StringUtils.rightTrim(yibanhu);
	}

	public String getYibanhu() {
		if (yibanhu == null || this.yibanhu.equals("")) {
			this.yibanhu = " ";
		}
		return this.yibanhu;
	}

	public void setPinkunhu(String pinkunhu) {
		this.pinkunhu = StringUtils.rightTrim(pinkunhu);
	}

	public String getPinkunhu() {
		if (pinkunhu == null
				|| this.pinkunhu.equals("")) {
			this.pinkunhu = " ";
		}
		return this.pinkunhu;
	}

	public void setIsdanhousegroup(String isdanhousegroup) {
		this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
	}

	public String getIsdanhousegroup() {
		if (isdanhousegroup == null
				|| this.isdanhousegroup.equals("")) {
			this.isdanhousegroup = " ";
		}
		return this.isdanhousegroup;
	}

	public void setNotdanhousegroup(String notdanhousegroup) {
		this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
	}

	public String getNotdanhousegroup() {
		if (notdanhousegroup == null
				|| this.notdanhousegroup.equals("")) {
			this.notdanhousegroup = " ";
		}
		return this.notdanhousegroup;
	}

	public void setIskeyentitledgroup(String iskeyentitledgroup) {
		this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
	}

	public String getIskeyentitledgroup() {
		if (iskeyentitledgroup == null
				|| this.iskeyentitledgroup.equals("")) {
			this.iskeyentitledgroup = " ";
		}
		return this.iskeyentitledgroup;
	}

	public void setNotkeyentitledgroup(String notkeyentitledgroup) {
		this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
	}

	public String getNotkeyentitledgroup() {
		if (notkeyentitledgroup == null
				|| this.notkeyentitledgroup.equals("")) {
			this.notkeyentitledgroup = " ";
		}
		return this.notkeyentitledgroup;
	}

	/**
	 * Copies each field through the source's getters rather than reading its fields directly. As a
	 * result, any blank substituting field becomes " " in this object and is also written back as
	 * " " into iSchema. Strings are shared by reference, which is harmless because String is
	 * immutable.
	 */
	public void setSchema(com.sylarix.nyx.schema.HouseEndorTempSchema iSchema) {
		// The int counter is copied by value.
		this.no = iSchema.getNo();
		this.inusrelistcode = iSchema.getInusrelistcode();
		this.name = iSchema.getName();
		this.hukoubu = iSchema.getHukoubu();
		this.idcard = iSchema.getIdcard();
		this.newidcard = iSchema.getNewidcard();
		this.address = iSchema.getAddress();
		this.floor = iSchema.getFloor();
		this.buildingnumber = iSchema.getBuildingnumber();
		this.zhuannumber = iSchema.getZhuannumber();
		this.wanumber = iSchema.getWanumber();
		this.othernumber = iSchema.getOthernumber();
		this.kitchennumber = iSchema.getKitchennumber();
		this.phone = iSchema.getPhone();
		this.remark = iSchema.getRemark();
		this.flag = iSchema.getFlag();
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
