/*
 * Builds the GBK-declared XML request for one bag of a split policy upload. encode writes the XML
 * declaration and then a PACKET holding HEAD and SPILT_INFO. The bag number sets IF_SPILT, and
 * only the middle bags ("02") get the BATCH_INFO body with policy data and the group insured list.
 * That list is cut into windows of at most 1000 insured rows, one window per bag. Every leaf value
 * passes through addNode, which escapes XML special characters.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;

public class AsyncPolicyYJQueryEncoder extends PolicyYJQueryEncoder {


	/**
	 * 将BLPolicy信息转换成XML文档
	 * 
	 * @param 请求类型
	 * @param BLPolicy
	 *            信息
	 * @param 总包数
	 * @param 包序号
	 * 
	 * @return
	 * @throws Exception
	 */
	public String encode(String RequestType, BLPolicy blPolicy, int iTotalBags,
			int iBagNo) throws Exception {

		// 4000 is only the starting capacity; the buffer grows as the insured list is appended.
		StringBuffer buf = new StringBuffer(4000);

		// add xml head
		addXMLHead(buf);

		// add PACKET
		addPacket(buf, RequestType, blPolicy, iTotalBags, iBagNo);

		return buf.toString();
	}

	// add PACKET

	protected void addPacket(StringBuffer buf, String RequestType,
			BLPolicy blPolicy, int iTotalBags, int iBagNo)
			throws Exception {

		// HEAD is written before SPILT_INFO, and SPILT_INFO may also write the whole body, so this
		// order fixes the element order of the packet.
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		// 加入节点
		addHead(buf, RequestType);
		addSpiltInfo(buf, RequestType, blPolicy, iTotalBags, iBagNo);

		buf.append("</PACKET>");
	}

	// add xml head

	@Override
	protected void addXMLHead(StringBuffer buf) {
		// 加入xml头部开始字节
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
	}

	/**
	 * 加入<HEAD>节点：USER、PASSWORD、REQUEST_TYPE
	 */
	@Override
	protected void addHead(StringBuffer buf, String RequestType)
			throws Exception {
		buf.append("<HEAD>");
		// Credentials are read from AppConfig on every encode and escaped by addNode like any
		// other value.
		addNode(buf, "USER", AppConfig.get("sysconst.CI_HEALINSURED_USER"));
		addNode(buf, "PASSWORD", AppConfig
				.get("sysconst.CI_HEALINSURED_PASSWORD"));
		addNode(buf, "REQUEST_TYPE", RequestType);
		buf.append("</HEAD>");
	}

	/**
	 * 加入<SPILT_INFO>节点 原子SPILT_INFO
	 * 
	 * @param 总包数
	 * @param 序号
	 */
	protected void addSpiltInfo(StringBuffer buf, String RequestType,
			BLPolicy blPolicy, int iTotalBags, int iBagNo)
			throws Exception {
		String sIfSpilt = "";

		// Example with iTotalBags = 3: bag 0 gives "01", bags 1 to 3 give "02", and bag 4 gives
		// "03"; any other value also falls through to "02".
		if (iBagNo == 0) {
			sIfSpilt = "01";
		} else if (iBagNo > iTotalBags) {
			sIfSpilt = "03";
		} else {
			sIfSpilt = "02";
		}
		/** 拆包标志 */
		buf.append("<SPILT_INFO>");
		// POLICY_NO comes from the first main row, so the code assumes blPolicy holds at least one
		// BLPrpCmain row.
		addNode(buf, "IF_SPILT", sIfSpilt);
		/** 总包数 */
		addNode(buf, "TOTAL_BAGS", iTotalBags + "");
		/** 当前包的序号，从1，2…… */
		addNode(buf, "BAG_NO", iBagNo + "");
		/** 保单号 */
		addNode(buf, "POLICY_NO", blPolicy.getBLPrpCmain().getArr(0)
				.getPolicyNo());
		buf.append("</SPILT_INFO>");

		// 判断是否拆包，如果是 会标“02”，不是拆包的，比如：“01”或者“03”，将不会调用body，不需要再调用body
		if (sIfSpilt.equals("02")) {
			// Bags marked "01" or "03" carry only HEAD and SPILT_INFO; a body is written only for
			// "02".
			addBody(buf, RequestType, blPolicy, iTotalBags, iBagNo);
		}

	}

	/**
	 * 加入节点 <BODY> 原子 BODY
	 * 
	 * @param 请求类型
	 * @param BLPolicy
	 *            信息
	 * @param 总包数
	 * @param 包序号
	 * @throws Exception
	 */
	protected void addBody(StringBuffer buf, String RequestType,
			BLPolicy blPolicy, int iTotalBags, int iBagNo) throws Exception {

		buf.append("<BATCH_INFO>");

		buf.append("<SINGLE_INFO>");
		/** 单证业务序号 当前包的序号，从1，2…… */
		addNode(buf, "BUSINESS_SEQUENCE_NO", iBagNo + "");
		// BUSINESS_SEQUENCE_NO repeats the bag number, so each bag's single SINGLE_INFO is
		// numbered like the bag itself.
		buf.append("<BODY>"); // 加入BODY

		buf.append("<POLICY_INFO>");
		// The inherited addPolicyInfo writes its nodes inside POLICY_INFO, ahead of whatever
		// addGroupPolicyInfo appends.
		addPolicyInfo(buf, RequestType, blPolicy);

		addGroupPolicyInfo(buf, blPolicy, iTotalBags, iBagNo);

		buf.append("</POLICY_INFO>");

		buf.append("</BODY>"); // 加入/BODY
		buf.append("</SINGLE_INFO>");

		buf.append("</BATCH_INFO>");

	}

	/**
	 * 加入节点 <GROUP_POLICY_INFO>
	 * 
	 * @param BLPolicy信息
	 * @throws Exception
	 */
	protected void addGroupPolicyInfo(StringBuffer buf, BLPolicy blPolicy,
			int iTotalBags, int iBagNo) throws Exception {

		/* 8.1.保障信息列表 PolicyCoverAgeList */
		addPolicyCoverAgeList(buf, blPolicy, blPolicy.getBLPrpCinsured()
				.getArr(0).getSerialNo());

		// addPolicyCoverAgeList runs before this tag opens, so its output sits inside POLICY_INFO
		// but outside GROUP_POLICY_INFO. It is keyed by the serial number of the first insured
		// row.
		buf.append("<GROUP_POLICY_INFO>");

		/* 8.2.团体保单投保人信息 */
		addGroupPolicyHolderInfo(buf, blPolicy);
		/* 8.3.团体被保人列表 */
		addGroupInsuredList(buf, blPolicy, iTotalBags, iBagNo);

		buf.append("</GROUP_POLICY_INFO>");

	}

	/**
	 * 加入节点 <INSURED_LIST> 团体被保人列表，只上送被保险人（insuredFlag = 1），从prpCinsured表取信息，
	 * 每包最多1000条
	 * 
	 * 
	 * @param BLPolicy
	 *            信息
	 * @param 总包数
	 * @param 包序号
	 * @throws Exception
	 */

	protected void addGroupInsuredList(StringBuffer buf, BLPolicy blPolicy,
			int iTotalBags, int iBagNo) throws Exception {

		// Window size per bag: bag n covers insured indices (n-1)*1000 up to, but not including,
		// n*1000.
		int asyncMax = 1000;

		PrpCmainSchema prpCmainSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;

		String strCutomerSequenceNo = "";
		String strCustomerNo = ""; // 被保人唯一标识
		String stroccupationCode = ""; // 职业代码
		String strLivingAddress = ""; // 居住地址
		String strAddress = ""; // 通讯地址
		String strHouseholdAddress = ""; // 户口地址
		String strPostalcode = ""; // 户口地址邮政编码 （select POST_CODE from prpcinsured）
		String strPhoneNo = ""; // 电话号码，同时用于住宅电话
		String strEmail = ""; // E-mail
		String strMobile = ""; // 手机
		/*
		 * 保险起期和结束日期的默认值
		 */
		String strStartDate = "20160101";
		// These defaults survive only when BLPrpCmain is empty; otherwise the loop below
		// overwrites them.
		String strEndDate = "20160101";

		int insuredSize = 0;
		// 团体保单信息,获取保险起始日和保险结束日
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			// Each pass overwrites the dates, so the last main row's dates apply to every insured
			// person sent.
			strStartDate = this.correctDate(prpCmainSchema.getStartDate());
			strEndDate = this.correctDate(prpCmainSchema.getEndDate());

		}

		// Clamps the window end to the list size. Example with 2500 rows: bag 2 gives 2000
		// (indices 1000 to 1999), and bag 3 gives 2500 (indices 2000 to 2499).
		if (blPolicy.getBLPrpCinsured().getSize() < (iBagNo * asyncMax)) {
			insuredSize = blPolicy.getBLPrpCinsured().getSize();
		} else {
			insuredSize = iBagNo * asyncMax;
		} // if

		buf.append("<INSURED_LIST>");

		// Rows whose flag is not "1" still use up window positions, so a bag can hold fewer than
		// 1000 INSURED elements.
		for (int i = (iBagNo - 1) * asyncMax; i < insuredSize; i++) {
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);

			if (prpCinsuredSchema.getInsuredFlag().equals("1")) {
				/* 客户信息编号 */
				strCutomerSequenceNo = prpCinsuredSchema
						.getCustomerSequenceNo();
				/* 职业代码，非7位时取默认值 */
				stroccupationCode = prpCinsuredSchema.getOccupationCode();
				if (stroccupationCode == null
						|| stroccupationCode.length() != 7) {
					// Any code that is not exactly 7 characters long, such as "123", is sent as
					// "9999999".
					stroccupationCode = "9999999";
				}

				/* 被保人唯一标识 */
				strCustomerNo = prpCinsuredSchema.getSerialNo();

				/* 居住地址 */
				strLivingAddress = prpCinsuredSchema.getInsuredAddress();

				/* 通讯地址 */
				strAddress = prpCinsuredSchema.getPostAddress();
				// An empty postal address is sent as "*" rather than as an empty element.
				if (strAddress.equals("")) {
					strAddress = "*";
				}

				/*
				 * 户口地址
				 */
				strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();
				// 加入postalcode
				strPostalcode = prpCinsuredSchema.getPostCode();

				/*
				 * 电话号码 select PHONE_NUMBER from prpcinsured
				 */
				strPhoneNo = prpCinsuredSchema.getPhoneNumber();

				if (strPhoneNo.equals("")) {
					// An empty phone number becomes eleven zeros, and the same value is also sent
					// as HOME_PHONE.
					strPhoneNo = "00000000000";
				}
				/* Email */
				strEmail = prpCinsuredSchema.getEmail();
				/* 手机 */
				strMobile = prpCinsuredSchema.getMobile();

				buf.append("<INSURED>");
				addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
				addNode(buf, "CUSTOMER_NO", strCustomerNo);
				addNode(buf, "OCCUPATION_CODE", stroccupationCode);
				addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);
				addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);

				// Every insured person is sent with the fixed type "01".
				addNode(buf, "INSURED_TYPE", "01");

				addNode(buf, "LIVING_ADDRESS", strLivingAddress);
				addNode(buf, "ADDRESS", strAddress);
				/* 户口地址 */
				addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);

				/* 户口地址邮政编码 */
				addNode(buf, "POSTALCODE", strPostalcode);

				addNode(buf, "PHONE_NO", strPhoneNo);
				addNode(buf, "EMAIL", strEmail);

				addNode(buf, "HOME_PHONE", strPhoneNo);
				addNode(buf, "MOBILE", strMobile);

				buf.append("</INSURED>");
			} // if

		} // for 上送团体被保人列表具体实体信息

		buf.append("</INSURED_LIST>");
	}

	/**
	 * 加入原子节点
	 * 
	 * @param buffer
	 * @param name
	 * @param value
	 */

	protected static void addNode(StringBuffer buffer, String name, String value) {
		// "&" is escaped first so the entities added by the later replacements are not escaped
		// twice; for example, "a<b&c" becomes "a&lt;b&amp;c".
		value = StringUtils.replace(value, "&", "&amp;");
		value = StringUtils.replace(value, "<", "&lt;");
		value = StringUtils.replace(value, ">", "&gt;");
		value = StringUtils.replace(value, "'", "&apos;");
		value = StringUtils.replace(value, "\"", "&quot;");
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		buffer.append(value);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
		// Each leaf element ends with CRLF, while container tags are appended with no line break.
		buffer.append("\r\n");
	}

}
