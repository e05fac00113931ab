/*
 * Holds one tax record as named string fields, each starting as an empty string and passed through
 * Str.rightTrim on both set and get. The three tax-period date fields (Jsqq, Jszq, Jsczrq) are
 * handled differently: their setters normalize the text with ChgDate.toFormat and keep only the
 * first ten characters. setSchema copies a whole record from another instance through that
 * instance's getters, so the trimmed values and the stored date form carry over unchanged. Being
 * Serializable, an instance can be written out with all its string values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *  该表用来存储车船税数据
 */
public class PrpcarshipTaxXmlDataSchema implements Serializable {
	//缴税单号唯一
	private String Jsdh = "";
	// 序号 唯一,只有作废数据才有序号
	private String Xh = "";
	// 税务端返回的标的号,只有作废数据才有标的号
	private String Bdh = "";
	// 纳税人识别号
	private String Nsrsbh = "";
	// 被保险人名称
	private String Bbxrmc = "";
	// 地址
	private String Dz = "";
	// 联系电话
	private String Lxdh = "";
	// 号牌种类
	private String Hpys = "";
	// 号牌号码
	private String Hphm = "";
	// 车架号/车辆识别代码
	private String Cpxh = "";
	// 进DC装备零件号
	private String Jdczl = "";
	// 注册登记日期
	private String Djrq = "";
	// 转入日期
	private String Jsrq = "";
	// 使用性质
	private String Syxz = "";
	// 税款所属期
	private String Skssq = "";
	// 使用状态
	private String Syzt = "";
	// 整备质量
	private String Zbzl = "";
	// 排气量
	private String Pql = "";
	// 核定载客人数
	private String Hdzkrs = "";
	// 商业险标准金
	private String Sebzj = "";
	// 当年应缴
	private String Dnyj = "";
	// 本年已缴后可缴
	private String Bnyjhkc = "";
	// 往年补缴
	private String Wnbj = "";
	// 滞纳金
	private String Znj = "";
	// 缴纳税款、滞纳金合计
	private String Jnskznjhj = "";
	/**
	 * Sfms has no label of its own; like the other plain fields it starts empty and is
	 * right-trimmed on set and get.
	 */
	private String Sfms = "";
	// 免税类型
	private String Mslx = "";
	// 免征税额
	private String Mzse = "";
	//减免税证号
	private String Jmszh = "";
	// 减免机关
	private String Jmjg = "";
	// 保险机构名称
	private String Bxjgmc = "";
	// 保险组织结构代码
	private String Bxjgzzdm = "";
	// 保险机构地址
	private String Bxjgdz = "";
	//保险机构管理机构代码
	private String Bxjgglbm = "";
	//缴税起期
	private String Jsqq = "";
	// 缴税止期
	private String Jszq = "";
	//缴税处罚日期
	private String Jsczrq = "";
	
	/**
	 * Plain setters store the argument after Str.rightTrim, and getters apply it again on the way
	 * out. A value therefore reaches callers trimmed whether it came through a setter, the
	 * empty-string initializer or setSchema's direct field assignment.
	 */
	public void setJsdh(String Jsdh)  {
		this.Jsdh = Str.rightTrim(Jsdh);
	}
	public String getJsdh() {
		return Str.rightTrim(Jsdh);
	}
	
	/**
	 * Xh and Bdh are described above as present only for voided records, but nothing here enforces
	 * that. For other records they simply stay at their empty-string start.
	 */
	public void setXh(String Xh)  {
		this.Xh = Str.rightTrim(Xh);
	}
	public String getXh() {
		return Str.rightTrim(Xh);
	}
	public void setBdh(String Bdh) {
		this.Bdh = Str.rightTrim(Bdh);
	}

	public String getBdh() {
		return Str.rightTrim(Bdh);
	}

	public void setNsrsbh(String Nsrsbh) {
		this.Nsrsbh = Str.rightTrim(Nsrsbh);
	}

	public String getNsrsbh() {
		return Str.rightTrim(Nsrsbh);
	}

	public void setBbxrmc(String Bbxrmc) {
		this.Bbxrmc = Str.rightTrim(Bbxrmc);
	}

	public String getBbxrmc() {
		return Str.rightTrim(Bbxrmc);
	}

	public void setDz(String Dz) {
		this.Dz = Str.rightTrim(Dz);
	}

	public String getDz() {
		return Str.rightTrim(Dz);
	}

	public void setLxdh(String Lxdh) {
		this.Lxdh = Str.rightTrim(Lxdh);
	}

	public String getLxdh() {
		return Str.rightTrim(Lxdh);
	}

	public void setHpys(String Hpys) {
		this.Hpys = Str.rightTrim(Hpys);
	}
	public String getHpys() {
		return Str.rightTrim(Hpys);
	}

	public void setHphm(String Hphm) {
		this.Hphm = Str.rightTrim(Hphm);
	}

	public String getHphm() {
		return Str.rightTrim(Hphm);
	}

	public void setCpxh(String Cpxh) {
		this.Cpxh = Str.rightTrim(Cpxh);
	}

	public String getCpxh() {
		return Str.rightTrim(Cpxh);
	}

	public void setJdczl(String Jdczl) {
		this.Jdczl = Str.rightTrim(Jdczl);
	}

	public String getJdczl() {
		return Str.rightTrim(Jdczl);
	}

	public void setDjrq(String Djrq) {
		this.Djrq = Str.rightTrim(Djrq);
	}

	public String getDjrq() {
		return Str.rightTrim(Djrq);
	}

	public void setJsrq(String Jsrq) {
		this.Jsrq = Str.rightTrim(Jsrq);
	}

	public String getJsrq() {
		return Str.rightTrim(Jsrq);
	}

	public void setSyxz(String Syxz) {
		this.Syxz = Str.rightTrim(Syxz);
	}

	public String getSyxz() {
		return Str.rightTrim(Syxz);
	}

	public void setSkssq(String Skssq) {
		this.Skssq = Str.rightTrim(Skssq);
	}

	public String getSkssq() {
		return Str.rightTrim(Skssq);
	}

	public void setSyzt(String Syzt) {
		this.Syzt = Str.rightTrim(Syzt);
	}

	public String getSyzt() {
		return Str.rightTrim(Syzt);
	}

	public void setZbzl(String Zbzl) {
		this.Zbzl = Str.rightTrim(Zbzl);
	}

	public String getZbzl() {
		return Str.rightTrim(Zbzl);
	}

	public void setPql(String Pql) {
		this.Pql = Str.rightTrim(Pql);
	}
	public String getPql() {
		return Str.rightTrim(Pql);
	}

	public void setHdzkrs(String Hdzkrs) {
		this.Hdzkrs = Str.rightTrim(Hdzkrs);
	}
	public String getHdzkrs() {
		return Str.rightTrim(Hdzkrs);
	}

	public void setSebzj(String Sebzj) {
		this.Sebzj = Str.rightTrim(Sebzj);
	}
	public String getSebzj() {
		return Str.rightTrim(Sebzj);
	}

	/**
	 * The amounts are kept as text, with no numeric parsing, rounding or sign check, so any string
	 * accepted by rightTrim is stored as is.
	 */
	public void setDnyj(String Dnyj) {
		this.Dnyj = Str.rightTrim(Dnyj);
	}
	public String getDnyj() {
		return Str.rightTrim(Dnyj);
	}

	public void setBnyjhkc(String Bnyjhkc) {
		this.Bnyjhkc = Str.rightTrim(Bnyjhkc);
	}
	public String getBnyjhkc() {
		return Str.rightTrim(Bnyjhkc);
	}

	public void setWnbj(String Wnbj) {
		this.Wnbj = Str.rightTrim(Wnbj);
	}
	public String getWnbj() {
		return Str.rightTrim(Wnbj);
	}

	public void setZnj(String Znj) {
		this.Znj = Str.rightTrim(Znj);
	}
	public String getZnj() {
		return Str.rightTrim(Znj);
	}

	/**
	 * Nothing in this class sums Dnyj, Wnbj and Znj into this field; callers must supply a total
	 * that matches those parts.
	 */
	public void setJnskznjhj(String Jnskznjhj) {
		this.Jnskznjhj = Str.rightTrim(Jnskznjhj);
	}
	public String getJnskznjhj() {
		return Str.rightTrim(Jnskznjhj);
	}

	public void setSfms(String Sfms) {
		this.Sfms = Str.rightTrim(Sfms);
	}
	public String getSfms() {
		return Str.rightTrim(Sfms);
	}

	public void setMslx(String Mslx) {
		this.Mslx = Str.rightTrim(Mslx);
	}
	public String getMslx() {
		return Str.rightTrim(Mslx);
	}

	public void setMzse(String Mzse) {
		this.Mzse = Str.rightTrim(Mzse);
	}
	public String getMzse() {
		return Str.rightTrim(Mzse);
	}
	public void setJmszh(String Jmszh) {
		this.Jmszh = Str.rightTrim(Jmszh);
	}
	public String getJmszh() {
		return Str.rightTrim(Jmszh);
	}

	public void setJmjg(String Jmjg) {
		this.Jmjg = Str.rightTrim(Jmjg);
	}
	public String getJmjg() {
		return Str.rightTrim(Jmjg);
	}

	public void setBxjgmc(String Bxjgmc) {
		this.Bxjgmc = Str.rightTrim(Bxjgmc);
	}
	public String getBxjgmc() {
		return Str.rightTrim(Bxjgmc);
	}

	public void setBxjgzzdm(String Bxjgzzdm) {
		this.Bxjgzzdm = Str.rightTrim(Bxjgzzdm);
	}
	public String getBxjgzzdm() {
		return Str.rightTrim(Bxjgzzdm);
	}

	public void setBxjgdz(String Bxjgdz) {
		this.Bxjgdz = Str.rightTrim(Bxjgdz);
	}
	public String getBxjgdz() {
		return Str.rightTrim(Bxjgdz);
	}
	
	public void setBxjgglbm(String Bxjgglbm) {
		this.Bxjgglbm = Str.rightTrim(Bxjgglbm);
	}
	public String getBxjgglbm() {
		return Str.rightTrim(Bxjgglbm);
	}
	
	/**
	 * Each call makes a new ChgDate, and the parameter is reassigned to toFormat's result, so the
	 * field is built from the converted text rather than the raw argument.
	 */
	public void setJsqq(String Jsqq) {
		ChgDate chgDate = new ChgDate();
		Jsqq = chgDate.toFormat(Jsqq);	
		// A null or empty conversion result stores an empty string. Otherwise the value is trimmed
		// first, so leading blanks do not use up any of the ten kept characters, and then cut to
		// indexes 0 to 9. For example, a 19-character result keeps its first 10 and drops the last
		// 9. A non-empty result shorter than ten characters after trimming makes substring throw
		// StringIndexOutOfBoundsException.
		if (Jsqq == null || Jsqq.length() == 0) {
			this.Jsqq = "";
	} else
		this.Jsqq = Jsqq.trim().substring(0, 10);
	}
	/**
	 * Returns the ten-character form stored by setJsqq, or an empty string; rightTrim adds nothing
	 * for values that came through the setter.
	 */
	public String getJsqq() {
		return Str.rightTrim(Jsqq);
	}

	/**
	 * Same steps as setJsqq: convert with a fresh ChgDate, store an empty string for a null or
	 * empty result, otherwise trim and keep the first ten characters.
	 */
	public void setJszq(String Jszq) {
		ChgDate chgDate = new ChgDate();
		Jszq = chgDate.toFormat(Jszq);	
		if (Jszq == null || Jszq.length() == 0) {
			this.Jszq = "";
	} else
		this.Jszq = Jszq.trim().substring(0, 10);
	}
	
	public String getJszq() {
		return Str.rightTrim(Jszq);
	}

	/**
	 * Same conversion and ten-character cut as setJsqq, applied to Jsczrq.
	 */
	public void setJsczrq(String Jsczrq) {
		ChgDate chgDate = new ChgDate();
		Jsczrq = chgDate.toFormat(Jsczrq);	
		if (Jsczrq == null || Jsczrq.length() == 0) {
			this.Jsczrq = "";
	} else
		this.Jsczrq = Jsczrq.trim().substring(0, 10);
	}
	
	public String getJsczrq() {
		return Str.rightTrim(Jsczrq);
	}

	/**
	 * 赋值函数。
	 * <p>将Schema中的字段逐个的赋值给该Schema的字段
	 * 
	 * @param iSchema
	 *            一个表schema对象
	 */
	public void setSchema(PrpcarshipTaxXmlDataSchema iSchema) {
		// Each value is read through the source's getter, so it arrives right-trimmed. The fields
		// are assigned directly, bypassing this class's setters, so no value is converted or cut a
		// second time. A null argument throws NullPointerException here, before any field has
		// changed.
		this.Jsdh=iSchema.getJsdh();
		this.Xh = iSchema.getXh();
		this.Bdh = iSchema.getBdh();
		this.Nsrsbh = iSchema.getNsrsbh();
		this.Bbxrmc = iSchema.getBbxrmc();
		this.Dz = iSchema.getDz();
		this.Lxdh = iSchema.getLxdh();
		this.Hpys = iSchema.getHpys();
		this.Hphm = iSchema.getHphm();
		this.Cpxh = iSchema.getCpxh();
		this.Jdczl = iSchema.getJdczl();
		this.Djrq = iSchema.getDjrq();
		this.Jsrq = iSchema.getJsrq();
		this.Syxz = iSchema.getSyxz();
		this.Skssq = iSchema.getSkssq();
		this.Syzt = iSchema.getSyzt();
		this.Zbzl = iSchema.getZbzl();
		this.Pql = iSchema.getPql();
		this.Hdzkrs = iSchema.getHdzkrs();
		this.Sebzj = iSchema.getSebzj();
		this.Dnyj = iSchema.getDnyj();
		this.Bnyjhkc = iSchema.getBnyjhkc();
		this.Wnbj = iSchema.getWnbj();
		this.Znj = iSchema.getZnj();
		this.Jnskznjhj = iSchema.getJnskznjhj();
		this.Sfms = iSchema.getSfms();
		this.Mslx = iSchema.getMslx();
		this.Mzse = iSchema.getMzse();
		this.Jmszh = iSchema.getJmszh();
		this.Jmjg = iSchema.getJmjg();
		this.Bxjgmc = iSchema.getBxjgmc();
		this.Bxjgzzdm = iSchema.getBxjgzzdm();
		this.Bxjgdz = iSchema.getBxjgdz();
		this.Bxjgglbm = iSchema.getBxjgglbm();
		// The three date fields are copied in the form the source already holds, with no further
		// ChgDate pass.
		this.Jsqq = iSchema.getJsqq();
		this.Jszq = iSchema.getJszq();
		this.Jsczrq = iSchema.getJsczrq();
	}
}
