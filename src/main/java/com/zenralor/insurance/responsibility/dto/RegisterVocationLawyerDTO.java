package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 团体职业律师
 */
public class RegisterVocationLawyerDTO implements Serializable
{

	/**
	 * Fixed serialization id; keep it unchanged across compatible edits so stored or transmitted
	 * instances still deserialize.
	 */
	private static final long serialVersionUID = -417992516846941862L;

	/**
	 * 姓名
	 */
	private String lawyerName = "";

	/**
	 * 执业证号
	 */
	private String lawCertificateCode = "";

	/**
	 * 获得执业证书时间
	 */
	private Date obtainCertificateTime = new Date();

	/**
	 * 参加工作时间
	 */
	private Date joinTime = new Date();

	/**
	 * 专注业务
	 */
	private String devoteBusiness = "";

	/**
	 * 备用字段A
	 */
	private String attributeA = "";

	/**
	 * 备用字段B
	 */
	private String attributeB = "";

	/**
	 * 取得姓名
	 * 
	 * @return 姓名
	 */
	public String getLawyerName() {
		return lawyerName;
	}

	/**
	 * 设置姓名
	 * 
	 * @param lawyerName
	 *            姓名
	 */
	public void setLawyerName(String lawyerName) {
		// Null is ignored, so the name is never null after construction.
		if (lawyerName != null) {
			this.lawyerName = lawyerName;
		}
	}

	/**
	 * 取得执业证号
	 * 
	 * @return 执业证号
	 */
	public String getLawCertificateCode() {
		return lawCertificateCode;
	}

	/**
	 * 设置执业证号
	 * 
	 * @param lawCertificateCode
	 *            执业证号
	 */
	public void setLawCertificateCode(String lawCertificateCode) {
		if (lawCertificateCode != null) {
			this.lawCertificateCode = lawCertificateCode;
		}
	}

	/**
	 * 取得获得执业证书时间
	 * 
	 * @return 获得执业证书时间
	 */
	public Date getObtainCertificateTime() {
		// The stored Date object itself is returned, so a caller that mutates it changes this
		// DTO's value too.
		return obtainCertificateTime;
	}

	/**
	 * 设置获得执业证书时间
	 * 
	 * @param obtainCertificateTime
	 *            获得执业证书时间
	 */
	public void setObtainCertificateTime(Date obtainCertificateTime) {
		// Null is ignored, so the field is never null; when never set it keeps the
		// construction-time Date, which looks like a real value.
		if (obtainCertificateTime != null) {
			this.obtainCertificateTime = obtainCertificateTime;
		}
	}

	/**
	 * 取得参加工作时间
	 * 
	 * @return 参加工作时间
	 */
	public Date getJoinTime() {
		return joinTime;
	}

	/**
	 * 设置参加工作时间
	 * 
	 * @param joinTime
	 *            参加工作时间
	 */
	public void setJoinTime(Date joinTime) {
		// Like obtainCertificateTime, the reference is stored directly and null keeps the
		// construction-time default.
		if (joinTime != null) {
			this.joinTime = joinTime;
		}
	}

	/**
	 * 取得专注业务
	 * 
	 * @return 专注业务
	 */
	public String getDevoteBusiness() {
		return devoteBusiness;
	}

	/**
	 * 设置专注业务
	 * 
	 * @param devoteBusiness
	 *            专注业务
	 */
	public void setDevoteBusiness(String devoteBusiness) {
		if (devoteBusiness != null) {
			this.devoteBusiness = devoteBusiness;
		}
	}

	/**
	 * 取得备用字段A
	 * 
	 * @return 备用字段A
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * 
	 * @param attributeA
	 *            备用字段A
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 取得备用字段B
	 * 
	 * @return 备用字段B
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * 
	 * @param attributeB
	 *            备用字段B
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
