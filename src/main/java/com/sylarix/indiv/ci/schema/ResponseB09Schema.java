/*
 * Carries the thirty-five text values of a B09 response, each field starting as an empty string.
 * Each setter stores its argument unchanged, null included, and each getter returns the stored
 * reference. Unlike the Ciinsure schemas in this package, it does no Str.rightTrim and no date
 * formatting. The class holds no logic of its own, so whoever fills it decides what each value
 * contains.
 */
package com.sylarix.indiv.ci.schema;

public class ResponseB09Schema {
    /**
     * Every field starts as an empty string, so a getter returns an empty string rather than null
     * until its setter is called, and returns null only after its setter has been given null.
     */
    private String JYLSH="";//交易流水号
	/**
	 * The amount fields are plain strings; nothing here parses them or checks that the total
	 * matches the parts.
	 */
	private String DNYJ="";//当年应缴
	private String WNBJ="";//往年补缴
	private String ZNJ="";//滞纳金
	private String ZSE="";//总税额
	private String SWJG="";//税务机关
	private String BWBH="";//报文编号
	private String CZXM="";//车主姓名
	private String ZZLX="";//证件类型
	private String ZFZHM="";//证件号码
	private String JZDZ="";//居住地址
	private String TXDZ="";//通讯地址
	private String LXDH="";//联系电话
	private String GJ="";//国籍  State  
	/**
	 * WJBM and YCPZH carry no description in this class; they are stored and returned like every
	 * other field.
	 */
	private String WJBM="";
	private String DWMC="";//单位名称
	private String ZZJGDMZSHM="";//组织机构代码证书号码
	private String ZCDZ="";//注册登记地址
	private String PZLX="";//凭证类型
	private String PZH="";//凭证号
	private String PL="";//排量
	private String DZ="";//吨位
	private String CLLX="";//车辆类型
	private String ZZL="";//整备质量
	private String ZKRS="";//准客人数
	/**
	 * Dates are stored exactly as given, without the ChgDate formatting and ten-character cut that
	 * CiinsureTaxRateTypeSchema applies.
	 */
	private String DJRQ="";//登记日期
	private String ZJRQ="";//最迟日期
	private String YCPZH="";
	private String FDJH="";//发动机号
	private String SKSSQ="";//税款所属期
	private String BDH="";//保单号
	/**
	 * Nothing limits this field or SFJM to the two letters named in the comments, so any string,
	 * including null, is kept.
	 */
	private String SFWS="";//是否完税(Y/N)
	private String SFJM="";//是否减免(Y/N)
	private String JMSZMH="";//减免税证明号
	private String YZBM="";//邮政编码
	
	/**
	 * Getter and setter pairs follow the alphabetical order of field names up to ZZLX, and ZJRQ
	 * and ZSE are placed after it.
	 */
	public String getBDH() {
  		return BDH;
  	}
  	public void setBDH(String bdh) {
  		BDH = bdh;
  	}
  	public String getBWBH() {
  		return BWBH;
  	}
  	public void setBWBH(String bwbh) {
  		BWBH = bwbh;
  	}
  	public String getCLLX() {
  		return CLLX;
  	}
  	public void setCLLX(String cllx) {
  		CLLX = cllx;
  	}
  	public String getCZXM() {
  		return CZXM;
  	}
  	public void setCZXM(String czxm) {
  		CZXM = czxm;
  	}
  	public String getDJRQ() {
  		return DJRQ;
  	}
  	public void setDJRQ(String djrq) {
  		DJRQ = djrq;
  	}
  	public String getDNYJ() {
  		return DNYJ;
  	}
  	public void setDNYJ(String dnyj) {
  		DNYJ = dnyj;
  	}
  	public String getDWMC() {
  		return DWMC;
  	}
  	public void setDWMC(String dwmc) {
  		DWMC = dwmc;
  	}
  	public String getDZ() {
  		return DZ;
  	}
  	public void setDZ(String dz) {
  		DZ = dz;
  	}
  	public String getFDJH() {
  		return FDJH;
  	}
  	public void setFDJH(String fdjh) {
  		FDJH = fdjh;
  	}
  	public String getGJ() {
  		return GJ;
  	}
  	public void setGJ(String gj) {
  		GJ = gj;
  	}
  	public String getJMSZMH() {
  		return JMSZMH;
  	}
  	public void setJMSZMH(String jmszmh) {
  		JMSZMH = jmszmh;
  	}
  	public String getJYLSH() {
  		return JYLSH;
  	}
  	public void setJYLSH(String jylsh) {
  		JYLSH = jylsh;
  	}
  	public String getJZDZ() {
  		return JZDZ;
  	}
  	public void setJZDZ(String jzdz) {
  		JZDZ = jzdz;
  	}
  	public String getLXDH() {
  		return LXDH;
  	}
  	public void setLXDH(String lxdh) {
  		LXDH = lxdh;
  	}
  	public String getPL() {
  		return PL;
  	}
  	public void setPL(String pl) {
  		PL = pl;
  	}
  	public String getPZH() {
  		return PZH;
  	}
  	public void setPZH(String pzh) {
  		PZH = pzh;
  	}
  	public String getPZLX() {
  		return PZLX;
  	}
  	public void setPZLX(String pzlx) {
  		PZLX = pzlx;
  	}
  	public String getSFJM() {
  		return SFJM;
  	}
  	public void setSFJM(String sfjm) {
  		SFJM = sfjm;
  	}
  	public String getSFWS() {
  		return SFWS;
  	}
  	public void setSFWS(String sfws) {
  		SFWS = sfws;
  	}
  	public String getSKSSQ() {
  		return SKSSQ;
  	}
  	public void setSKSSQ(String skssq) {
  		SKSSQ = skssq;
  	}
  	public String getSWJG() {
  		return SWJG;
  	}
  	public void setSWJG(String swjg) {
  		SWJG = swjg;
  	}
  	public String getTXDZ() {
  		return TXDZ;
  	}
  	public void setTXDZ(String txdz) {
  		TXDZ = txdz;
  	}
  	public String getWJBM() {
  		return WJBM;
  	}
  	public void setWJBM(String wjbm) {
  		WJBM = wjbm;
  	}
  	public String getWNBJ() {
  		return WNBJ;
  	}
  	public void setWNBJ(String wnbj) {
  		WNBJ = wnbj;
  	}
  	public String getYCPZH() {
  		return YCPZH;
  	}
  	public void setYCPZH(String ycpzh) {
  		YCPZH = ycpzh;
  	}
  	public String getYZBM() {
  		return YZBM;
  	}
  	public void setYZBM(String yzbm) {
  		YZBM = yzbm;
  	}
  	public String getZCDZ() {
  		return ZCDZ;
  	}
  	public void setZCDZ(String zcdz) {
  		ZCDZ = zcdz;
  	}
  	public String getZFZHM() {
  		return ZFZHM;
  	}
  	public void setZFZHM(String zfzhm) {
  		ZFZHM = zfzhm;
  	}
  	public String getZKRS() {
  		return ZKRS;
  	}
  	public void setZKRS(String zkrs) {
  		ZKRS = zkrs;
  	}
  	public String getZNJ() {
  		return ZNJ;
  	}
  	public void setZNJ(String znj) {
  		ZNJ = znj;
  	}
  	public String getZZJGDMZSHM() {
  		return ZZJGDMZSHM;
  	}
  	public void setZZJGDMZSHM(String zzjgdmzshm) {
  		ZZJGDMZSHM = zzjgdmzshm;
  	}
  	public String getZZL() {
  		return ZZL;
  	}
  	public void setZZL(String zzl) {
  		ZZL = zzl;
  	}
  	public String getZZLX() {
  		return ZZLX;
  	}
  	public void setZZLX(String zzlx) {
  		ZZLX = zzlx;
  	}
	public String getZJRQ() {
  		
  		return ZJRQ;
  	}
  	/**
  	 * ZJRQ is set without any date handling, so it holds whatever text the caller passes.
  	 */
  	public void setZJRQ(String zjrq) {
  		ZJRQ=zjrq;
  	}
  	public String getZSE() {
  		return ZSE;
  	}
  	public void setZSE(String zse) {
  		ZSE = zse;
  	}
}
