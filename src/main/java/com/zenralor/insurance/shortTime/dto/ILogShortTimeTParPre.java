/*
 * Assembles the report data for one short-term property insurance proposal, reading each part from
 * the proposal tables by proposal number: applicant, insured, insured kinds, currency, payment
 * schedule, special clauses and costs. Each public method stands alone: it creates its own query
 * objects, builds a condition string with the proposal number escaped, reads the matching rows and
 * copies them into a fresh DTO or list. Stored codes are turned into display text through the
 * code, currency and clause tables. The two formatter fields are the only shared state; the
 * charge-schedule and cost methods use them. The methods need no particular call order.
 */
package com.zenralor.insurance.shortTime.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredArtif;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 财产险保单数据
 *
 */
public class ILogShortTimeTParPre {

	//日期格式
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	//数字格式
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 功能：短期费率中文描述
	 * 参数：短期费率
	 * 返回值：中文描述
	 */
	private String getShortRateTypeCN(String strShortRateType){

		// Maps the short-rate flag codes "1" to "4" to their Chinese labels. Any other code keeps
		// the empty string, so an unknown flag gives "" rather than an error.
		String strShortRateTypeCN = "";

		if(strShortRateType.equals("1")){

			strShortRateTypeCN = "短期费率表";

		}else if(strShortRateType.equals("2")){

			strShortRateTypeCN = "日比例";

		}else if(strShortRateType.equals("3")){

			strShortRateTypeCN = "不计";

		}else if(strShortRateType.equals("4")){

			strShortRateTypeCN = "月比例";
		}

		return strShortRateTypeCN;
	}

	/**
	 * 功能：转义SQL字符串常量中的单引号
	 * 参数：字符串
	 * 返回值：转义后的字符串
	 */
	private static String escapeSqlLiteral(String strValue){

		// Doubles every single quote so the value can sit inside a quoted SQL literal, for example
		// A'B becomes A''B. A null value stays null. Every condition in this class passes proposal
		// numbers and clause codes through here.
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * 功能：处理投保人数据
	 * 参数：险种代码、保单号
	 * 返回值：投保人信息
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception{

		// Fills the applicant DTO from three separate lookups: the applicant link row, the
		// personalised row and the casualty main row. Each lookup is optional, so a missing row
		// leaves its fields unset.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();

		//查询当前保单、投保人关联表中投保人的关联信息
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		//查询当前保单、投保人个性化表中投保人的个性化信息
		BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
		//查询当前保单中的固定栏位
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		//查询客户等级
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		//初始化查询条件
		String strPrpTinsuredCon = "";
		String strPrpTmainCasualtyCon = "";
		String strPrpTinsuredArtifCon = "";
		String strInsuredNature = "";

		//开始赋值、查询
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
		                                      append("AND INSUREDFLAG = '2' ").toString();
		// INSUREDFLAG '2' selects the applicant row, while dealInsured uses '1' for the insured.
		// Only the first matching row is read, even if more rows match.
		blPrpTinsured.query(strPrpTinsuredCon);
		PrpTinsuredSchema prpTinsuredSchema = null;
		if(blPrpTinsured.getSize() > 0){

			prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			//当前投保人代码
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			//投保人字段
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			//投保人地址
			applicantDto.setAppliChAddress(prpTinsuredSchema.getInsuredAddress());
			//投保人类别
			applicantDto.setAppliKind(prpTinsuredSchema.getInsuredType());
			//投保人类别中文
			applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			//投保人性质
			strInsuredNature = prpTinsuredSchema.getInsuredNature();
			// The nature code is kept in strInsuredNature because the personalised block below
			// checks it. If no applicant row exists, it stays "" and the legal-representative
			// fields are never filled.
			applicantDto.setClientProperties(strInsuredNature);
			applicantDto.setClientPropertiesCN(blPrpDcode.translateCode("InsuredNature", strInsuredNature, true));
			//证件类型
			applicantDto.setAppliIdentifyType(prpTinsuredSchema.getIdentifyType());
	    	//证件类型中文
	    	applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
	    	//证件号码
	    	applicantDto.setAppliIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
	    	//所属行业
	    	applicantDto.setIndustryType(prpTinsuredSchema.getBusinessSource());
	    	//所属行业中文
	    	applicantDto.setIndustryTypeCN(blPrpDcode.translateCode("BusinessType", prpTinsuredSchema.getBusinessSource(), true));
	    	//所在部门职位
	    	applicantDto.setDepartmentPosition(prpTinsuredSchema.getPostAddress());
	    	//邮政编码
	    	applicantDto.setPostcode(prpTinsuredSchema.getPostCode());
	    	//开户银行
	    	applicantDto.setAppliOpenBank(prpTinsuredSchema.getBank());
	    	//开户账号
	    	applicantDto.setAppliAccount(prpTinsuredSchema.getAccount());
	    	//联系人
	    	applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
	    	//联系电话
	    	applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
	    	//联系手机
	    	applicantDto.setLinkerMobile(prpTinsuredSchema.getEmail());
	    	//风险等级
	    	strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
	    	// The risk level is looked up by customer code, stored raw, and then translated
	    	// separately for the Chinese label.
	    	applicantDto.setAppliRiskLevel(strRiskLevel);
	    	//风险等级中文
	    	applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}

		// Only the personalised row with serial number 1 is used.
		strPrpTinsuredArtifCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
		                                            append("AND SERIALNO = 1").toString();
		blPrpTinsuredArtif.query(strPrpTinsuredArtifCon);
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = null;
		if(blPrpTinsuredArtif.getSize() > 0){

			prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
			prpTinsuredArtifSchema = blPrpTinsuredArtif.getArr(0);

			//经营范围
			applicantDto.setManageBusiness(prpTinsuredArtifSchema.getCarType());

			// Only nature code "4" copies the legal representative's name, phone and postcode.
			// Other natures get just the business scope.
			if("4".equals(strInsuredNature)){

				//投保人法定代表人
		    	applicantDto.setCorporation(prpTinsuredArtifSchema.getLeaderName());
		    	//投保人法定代表人电话
		    	applicantDto.setCorporationPhoneNumber(prpTinsuredArtifSchema.getPhoneNumber());
		    	//投保人法人邮编
		    	applicantDto.setCorporationPostcode(prpTinsuredArtifSchema.getPostCode());

			}
		}

		// The casualty row stores head counts as text. Each count is parsed only when it is
		// non-null and non-empty, so blank means "not set" rather than zero. Text that is not
		// numeric makes Double.parseDouble throw NumberFormatException, which leaves the method.
		strPrpTmainCasualtyCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTmainCasualty.query(strPrpTmainCasualtyCon);
		PrpTmainCasualtySchema prpTmainCasualtySchema = null;
		if(blPrpTmainCasualty.getSize() > 0){

			prpTmainCasualtySchema = new PrpTmainCasualtySchema();
			prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);

			//单位雇员总人数
			if(prpTmainCasualtySchema.getUnitCount() != null &&
					!"".equals(prpTmainCasualtySchema.getUnitCount())){

				// For example, the text "120" becomes 120.0.
				applicantDto.setUnitTotlePeopleNumber(Double.parseDouble(prpTmainCasualtySchema.getUnitCount()));

			}
			//参保人数
			if(prpTmainCasualtySchema.getMainInsuredCount() != null &&
					!"".equals(prpTmainCasualtySchema.getMainInsuredCount())){

				applicantDto.setAppliNumber(Double.parseDouble(prpTmainCasualtySchema.getMainInsuredCount()));

			}
			//投保人业务个性化信息
			applicantDto.setInsuredVocationType(prpTmainCasualtySchema.getRemark());
		}

		return applicantDto;
	}

	/**
	 * 功能：处理被保人数据
	 * 参数：保单号
	 * 返回值：被保人信息
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception{

		// Follows the same pattern as dealApplicant but selects the row with INSUREDFLAG '1'. It
		// copies only the code, name, address and risk level. With no matching row, the DTO comes
		// back empty.
		InsuredDTO insuredDto = new InsuredDTO();

		BLPrpDcode blPrpDcode = new BLPrpDcode();

		//查询当前保单、投保人关联表中被保人的关联信息
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		//查询当前保单、投保人个性化信息表中被保人的个性化信息
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		//查询客户等级
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		//初始化查询条件
		String strPrpTinsuredCon = "";

		//开始赋值、查询
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
		                                      append("AND INSUREDFLAG = '1' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		PrpTinsuredSchema prpTinsuredSchema = null;
		if(blPrpTinsured.getSize() > 0){

			prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			//当前被保人代码
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			//被保人字段
			insuredDto.setAppliChName(prpTinsuredSchema.getInsuredName());
			//被保人地址
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
	    	//风险等级
	    	strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
	    	insuredDto.setInsuredRiskLevel(strRiskLevel);
	    	//风险等级中文
	    	insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}

		return insuredDto;
	}

	/**
	 * 功能：处理主险数据
	 * 参数：保单号、险种代码
	 * 返回值：主险信息
	 */
	public List<MainInsureDTO> dealMainInsure(String strProposalNo, String strRiskCode) throws Exception{

		// Returns one DTO per item-kind row of the proposal, in query order. Each row is classed
		// as a main or an additional kind by the kind table's calculate flag, and the matching
		// group of fields is filled.
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();

		MainInsureDTO mainInsureDto = null;
		PrpTitemKindSchema prpTitemKindSchema = null;
		PrpTengageSchema prpTengageSchema = null;
		//查询当前保单、险种表中每个险种的信息
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		//查询免赔内容
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		//查询指定险种下的每组序号下问题项信息
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		//查询险种下问题项的相关信息
		BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
		//查询险种下问题项对应责任信息
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		//查询指定险种代码主子险标志
		DBPrpDkind dbPrpDkind = new DBPrpDkind();

		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTitemPropCon = "";
		String strPrpTlimitCon = "";
		String strFlag = "";
		int intResult = 0;
		String itemDetailName = "";

		//开始赋值、查询
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTitemKind.query(strPrpTitemKindCon);
		for(int i=0; i<blPrpTitemKind.getSize(); i++){

			prpTitemKindSchema = new PrpTitemKindSchema();
			mainInsureDto = new MainInsureDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			// Both values are reset for each row so that one row's classification cannot carry
			// over to the next.
			strFlag = "";
			intResult = 0;

			//查询指定险种的子险、主险标志
			intResult = dbPrpDkind.getInfo(strRiskCode, prpTitemKindSchema.getKindCode());
			//查询不到则再查一次公共险种代码属性
			if(intResult == 100){
				// When the lookup under the proposal's risk code returns 100, it is retried under
				// the shared code "PUB". The calculate flag below is read from whichever lookup
				// ran last.
				intResult = dbPrpDkind.getInfo("PUB", prpTitemKindSchema.getKindCode());
			}

			//校验计算方法第三位是否为1、2
			if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1'){
				//主险
				strFlag = "1";
			}else if(dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
				//附加险
				strFlag = "2";
			}

			// The third character of the calculate flag decides the class. For example, "001"
			// fills the main fields and "002" fills the Append fields. A flag shorter than three
			// characters, or any other third character, runs neither block, and the DTO is still
			// added with nothing set.
			if("1".equals(strFlag)){

				//签单顺序（主险）
				mainInsureDto.setSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				//人员种类（主险）
				mainInsureDto.setPersonnelType(prpTitemKindSchema.getPersonType());
				//被保人（主险）
				mainInsureDto.setInsuredP(prpTitemKindSchema.getFamilyName());
				//产品代码（主险）
				mainInsureDto.setInsureCode(prpTitemKindSchema.getKindCode());
				//产品名称（主险）
				mainInsureDto.setInsureName(prpTitemKindSchema.getKindName());
				//币种（主险）
				mainInsureDto.setCoinType(prpTitemKindSchema.getCurrency());
				//币种中文（主险）
				mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
				//短期费率类型(主险)
		        mainInsureDto.setShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
		        //短期费率类型中文（主险）
		        mainInsureDto.setShortTermPremiumRateTypeCN(this.getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
		        //短期费率比例(主险)
		        if(prpTitemKindSchema.getShortRate() != null &&
		        		!"".equals(prpTitemKindSchema.getShortRate())){
		        	// Every numeric column below is parsed only when it is non-null and non-empty,
		        	// so an empty column leaves the DTO field at its default instead of failing.
		        	mainInsureDto.setShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
		        }
				//参加人数（主险）
				if(prpTitemKindSchema.getUnitAmount() != null &&
						!"".equals(prpTitemKindSchema.getUnitAmount())){

					mainInsureDto.setSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));

				}
				//单位保费（主险）
				if(prpTitemKindSchema.getValue() != null &&
						!"".equals(prpTitemKindSchema.getValue())){

					mainInsureDto.setSinglePremium(Double.parseDouble(prpTitemKindSchema.getValue()));

				}
				//总人数（主险）
				if(prpTitemKindSchema.getQuantity() != null &&
						!"".equals(prpTitemKindSchema.getQuantity())){

					mainInsureDto.setPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));

				}
				//个别免赔（主险）
				if(prpTitemKindSchema.getDeductible() != null &&
						!"".equals(prpTitemKindSchema.getDeductible())){

					mainInsureDto.setSingleAvoidPayNumber(Double.parseDouble(prpTitemKindSchema.getDeductible()));

				}
				//保额（主险）
				if(prpTitemKindSchema.getAmount() != null &&
						!"".equals(prpTitemKindSchema.getAmount())){

					mainInsureDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));

				}
				//费率（主险）
				if(prpTitemKindSchema.getRate() != null &&
						!"".equals(prpTitemKindSchema.getRate())){

					mainInsureDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));

				}
				//调整比例（主险）
				if(prpTitemKindSchema.getAdjustRate() != null &&
						!"".equals(prpTitemKindSchema.getAdjustRate())){

					mainInsureDto.setAdjustRatio(Double.parseDouble(prpTitemKindSchema.getAdjustRate()));

				}
				//优惠比例（主险）
				if(prpTitemKindSchema.getDiscount() != null &&
						!"".equals(prpTitemKindSchema.getDiscount())){

					mainInsureDto.setPrivilegeRatio(Double.parseDouble(prpTitemKindSchema.getDiscount()));

				}
				//保费（主险）
				if(prpTitemKindSchema.getPremium() != null &&
						!"".equals(prpTitemKindSchema.getPremium())){

					mainInsureDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));

				}
				//责任免赔说明（主险）
				if("2603".equals(strRiskCode)){
					// The deductible explanation comes from a clause that depends on the risk
					// code. Risk code 2603 reads clause TX001, and 2604 to 2606 read TX002. Rows
					// are ordered by LINENO.
					strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
	                                                     append("AND CLAUSECODE = 'TX001' ").
	                                                     append("ORDER BY LINENO ").toString();
				}else if("2604".equals(strRiskCode) ||
						 "2605".equals(strRiskCode) ||
						 "2606".equals(strRiskCode)){
					strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
	                                                     append("AND CLAUSECODE = 'TX002' ").
	                                                     append("ORDER BY LINENO ").toString();
				}else{
					// Any other risk code gets a condition that matches no row, so the explanation
					// ends up as the empty string.
					strPrpTengageCon = " 1 = 0 ";
				}
				blPrpTengage.query(strPrpTengageCon);
				StringBuffer sbClause = new StringBuffer();
				// Clause text lines are joined in line-number order with no separator between
				// them.
				for(int j=1; j<blPrpTengage.getSize(); j++){
					prpTengageSchema = new PrpTengageSchema();
					prpTengageSchema = blPrpTengage.getArr(j);
					sbClause.append(prpTengageSchema.getClauses());
				}
				//免赔说明（主险）
		        mainInsureDto.setAvoidPayExplain(sbClause.toString());
			}
			// An additional kind writes only the Append fields and a main kind writes only the
			// plain fields. Since strFlag holds one value, at most one of the two blocks runs per
			// row.
			if("2".equals(strFlag)){
				//签单顺序（附加险）
				mainInsureDto.setAppendSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				//人员种类（附加险）
				mainInsureDto.setAppendPersonnelType(prpTitemKindSchema.getPersonType());
				//被保人（附加险）
				mainInsureDto.setAppendInsuredP(prpTitemKindSchema.getFamilyName());
				//产品代码（附加险）
				mainInsureDto.setAppendInsureCode(prpTitemKindSchema.getKindCode());
				//产品名称（附加险）
				mainInsureDto.setAppendInsureName(prpTitemKindSchema.getKindName());
				//币种（附加险）
				mainInsureDto.setAppendCoinType(prpTitemKindSchema.getCurrency());
				//币种中文（附加险）
				mainInsureDto.setAppendCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
				//短期费率类型(附加险)
		        mainInsureDto.setAppendShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
		        //短期费率类型中文（附加险）
		        mainInsureDto.setAppendShortTermPremiumRateTypeCN(this.getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
		        //短期费率比例(附加险)
		        if(prpTitemKindSchema.getShortRate() != null &&
		        		!"".equals(prpTitemKindSchema.getShortRate())){
		        	mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
		        }
				//日单病补贴（公共数据）
		        if(prpTitemKindSchema.getUnitDayAmountSub() != null &&
		        		!"".equals(prpTitemKindSchema.getUnitDayAmountSub())){
		        	// The daily single-disease subsidy is parsed to a number, while the daily
		        	// highest subsidy just below is passed on as raw text.
		        	mainInsureDto.setAppendDayOfsingleDiseaseSubsidy(Double.parseDouble(prpTitemKindSchema.getUnitDayAmountSub()));
				}
				//日履约最高补贴（公共数据）
		        mainInsureDto.setAppendDayOfHightestForEveryPay(prpTitemKindSchema.getDaySub());
				//日个别免赔天数（公共数据）
		        if(prpTitemKindSchema.getWorkerNum() != null &&
		        		!"".equals(prpTitemKindSchema.getWorkerNum())){
		        	// The deductible day count is read from the WorkerNum column.
		        	mainInsureDto.setAppendDayOfAvoidPay(Double.parseDouble(prpTitemKindSchema.getWorkerNum()));
				}
				//参加人数
				if(prpTitemKindSchema.getUnitAmount() != null &&
						!"".equals(prpTitemKindSchema.getUnitAmount())){

					mainInsureDto.setAppendSingleInsured(Double.parseDouble(prpTitemKindSchema.getUnitAmount()));

				}
				//总人数
				if(prpTitemKindSchema.getQuantity() != null &&
						!"".equals(prpTitemKindSchema.getQuantity())){

					mainInsureDto.setAppendPeopleNumber(Double.parseDouble(prpTitemKindSchema.getQuantity()));

				}
				//保额
				if(prpTitemKindSchema.getAmount() != null &&
						!"".equals(prpTitemKindSchema.getAmount())){

					mainInsureDto.setAppendInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));

				}
				//费率
				if(prpTitemKindSchema.getRate() != null &&
						!"".equals(prpTitemKindSchema.getRate())){

					mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));

				}
				//优惠比例
				if(prpTitemKindSchema.getDiscount() != null &&
						!"".equals(prpTitemKindSchema.getDiscount())){

					mainInsureDto.setAppendPrivilegeRatio(Double.parseDouble(prpTitemKindSchema.getDiscount()));

				}
				//保费
				if(prpTitemKindSchema.getPremium() != null &&
						!"".equals(prpTitemKindSchema.getPremium())){

					mainInsureDto.setAppendPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));

				}
			}

			// The DTO is added whatever the classification, so the list size always equals the
			// number of item-kind rows.
			listMainInsure.add(mainInsureDto);

		}

		return listMainInsure;
	}

	/**
	 * 功能：处理币种信息
	 * 参数：保单号
	 * 返回值：币种信息
	 */
	public CoinTypeInfoDTO dealCoinTypeInfo(String strProposalNo) throws Exception{

		// Reads only the first fee row. The collection currency (Currency2) is both stored and
		// translated to a name. The pay currency (Currency1) and the original currency are stored
		// as codes only. The exchange rate is taken from ExchangeRate2 when it is present.
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();

		//查询保费收集方案
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		//查询币别名称
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpTfeeCon = "";

		//开始赋值、查询
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("'").toString();
		blPrpTfee.query(strPrpTfeeCon);
		PrpTfeeSchema prpTfeeSchema = null;
		if(blPrpTfee.getSize() > 0){

			prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			//收费币种代码
			coinTypeInfoDto.setCollectCoinCode(prpTfeeSchema.getCurrency2());
			//收费币种名称
			coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
			//支付币种
			coinTypeInfoDto.setPayCoinType(prpTfeeSchema.getCurrency1());
			//原币币种
			coinTypeInfoDto.setOriginalCoin(prpTfeeSchema.getCurrency());
			//汇率
			if(prpTfeeSchema.getExchangeRate2() != null &&
					!"".equals(prpTfeeSchema.getExchangeRate2())){

				coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}

		}

		return coinTypeInfoDto;
	}

	/**
	 * 功能：处理保单收费服务费号
	 * 参数：保单号、分期支付
	 * 返回值：保单收费服务
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo,
			                                                                  String strPayTimes) throws Exception{

		// Builds one DTO per payment-plan row of the proposal, ordered by SERIALNO. With no plan
		// rows, the list is empty.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService =
			new ArrayList<ChargeScheduleEOForServiceDTO>();

		PrpTplanSchema prpTplanSchema = null;
		ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = null;

		//查询币别名称
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		//查询收费计划表
		BLPrpTplan blPrpTplan = new BLPrpTplan();

		//初始化查询条件
		String strPrpTplanCon = "";

		//开始赋值、查询
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
		                                   append("ORDER BY SERIALNO ").toString();
		blPrpTplan.query(strPrpTplanCon);
		for(int i=0; i<blPrpTplan.getSize(); i++){

			chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);

			//分期偿付号
	    	chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
	    	//分期偿付开始日期
	    	if(prpTplanSchema.getPlanStartDate() != null &&
	    			!"".equals(prpTplanSchema.getPlanStartDate())){

	    		// The plan dates are stored without a time of day, so " 00:00:00" is appended to
	    		// fit the sdf pattern, which needs a time part. Text that does not fit the pattern
	    		// makes parse throw ParseException.
	    		chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(new StringBuilder(prpTplanSchema.getPlanStartDate()).append(" 00:00:00").toString()));
	    	}
	    	//分期偿付结束日期
	    	if(prpTplanSchema.getPlanDate() != null &&
	    			!"".equals(prpTplanSchema.getPlanDate())){

	    		chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(new StringBuilder(prpTplanSchema.getPlanDate()).append(" 00:00:00").toString()));
	    	}
	    	//币别
	    	chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
	    	//约定支付金额
	    	double douDelinquentFee = 0;
	    	// Both amounts start at 0, so a blank column counts as zero in the paid-amount
	    	// subtraction.
	    	double douPlanFee = 0;
	    	if(prpTplanSchema.getPlanFee() != null &&
	    			!"".equals(prpTplanSchema.getPlanFee())){

	    		douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
	    		chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
	    	}
	    	//实缴金额
	    	if(prpTplanSchema.getDelinquentFee() != null &&
	    			!"".equals(prpTplanSchema.getDelinquentFee())){

	    		douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
	    	}
			// The paid amount is the planned fee minus the delinquent fee: plan 1000 with
			// delinquent 300 gives 700, and a blank delinquent gives the full plan. The same
			// strPayTimes is parsed for every row, so a non-integer value throws
			// NumberFormatException even when there is only one row.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
	    	//分期支付次数
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));

	    	listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}

		return listChargeScheduleEOForService;
	}

	/**
	 * 功能：处理特约信息
	 * 参数：险种代码、保单号
	 * 返回值：特约信息
	 */
	public List<SpecialTermItemListDTO> dealSpecialTermItem(String strRiskCode,
			                                                String strProposalNo) throws Exception{

		// Groups the proposal's special-clause rows by serial number into one DTO per group. The
		// group's clause text is the concatenation of its rows, and its name comes from the clause
		// table.
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();

		//保单责任信息表
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		//条款表
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		//初始化查询条件
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";

		SpecialTermItemListDTO SpecialTermItemListDto = null;
		PrpTengageSchema prpTengageSchema = null;

		String strClauseCode = "";
		// Holds the serial number of the group currently being collected.
		String strSerialno = "1";
		String strClauseName = "";
        // Gathers the clause text of the current group until that group is emitted.
        String strText = "";

		//开始赋值、查询
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '").append(escapeSqlLiteral(strProposalNo)).append("' ").
		                                      append("AND CLAUSECODE ").
		                                      append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ").
		                                      append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ").
		                                      append("ORDER BY SERIALNO, LINENO").toString();
		// The filter keeps clause codes starting with T, L, S or G. It drops codes starting with
		// LF001 and the codes TX001 to TX004; TX001 and TX002 are the ones dealMainInsure reads
		// for deductible text. Ordering by SERIALNO then LINENO keeps each group together and in
		// line order.
		blPrpTengage.query(strPrpTengageCon);

		// The current serial is seeded from the first row so that row 0 does not close an empty
		// group. With no rows, the loop never runs and the list is empty.
		strSerialno = blPrpTengage.getSize()>0 ? blPrpTengage.getArr(0).getSerialNo() : "1";

		// j is the 1-based sequence number given to each emitted group.
		for(int i=0,j=1; i<blPrpTengage.getSize(); i++){

			// A change of serial closes the previous group. For example, with serials 1, 1, 2:
			// rows 0 and 1 gather text, and at i=2 group 1 is emitted with their text. j then
			// becomes 2, and row 2 starts the next group.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)){

				SpecialTermItemListDto = new SpecialTermItemListDTO();
				prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// Row i-1 is the last row of the group just finished, so its clause code names
				// that group.
				prpTengageSchema = blPrpTengage.getArr(i-1);

	            //序号
				SpecialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder(String.valueOf(j)).toString()));
	            //特约条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				SpecialTermItemListDto.setSpecialTermCode(strClauseCode);
	            //特约条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				// Only the first clause-table row with this code supplies the name.
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				SpecialTermItemListDto.setSpecialTermName(strClauseName);
	            //特约条款内容
				SpecialTermItemListDto.setSpecialTermText(strText);

				listSpecialTermItem.add(SpecialTermItemListDto);

				// The text is cleared and the sequence number advanced, so the next group starts
				// fresh.
				strText = "";
				j++;
			}

			// The current row is appended after any group close, so row i always belongs to the
			// new group's text.
			strText = new StringBuilder(String.valueOf(strText)).append(blPrpTengage.getArr(i).getClauses()).toString();

			// The last row also emits the final group. With a single row, group 1 is emitted only
			// here.
			if(i == blPrpTengage.getSize()-1){

				SpecialTermItemListDto = new SpecialTermItemListDTO();
				prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);

	            //序号
				SpecialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder(String.valueOf(j)).toString()));
	            //特约条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				SpecialTermItemListDto.setSpecialTermCode(strClauseCode);
	            //特约条款名称
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if(blPrpDclause.getSize() > 0){
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				SpecialTermItemListDto.setSpecialTermName(strClauseName);
	            //特约条款内容
				SpecialTermItemListDto.setSpecialTermText(strText);

				listSpecialTermItem.add(SpecialTermItemListDto);

			}

		}

		return listSpecialTermItem;
	}

	/**
	 * 功能：处理费用
	 * 参数：保单号、险种代码
	 * 返回值：费用信息
	 */
	public CostInfoDTO dealCostInfo(String strProposalNo, String strRiskCode) throws Exception{

		// Fills the cost DTO from the main proposal record. The fee amount is derived from the
		// total premium and the discount rate, and the A-class commission amount is delegated to
		// another class.
		CostInfoDTO costInfoDto = new CostInfoDTO();

		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		// This instance is used only for the A-class commission amount, which it computes from the
		// handler code.
		ILogShortTimeGParPre iLogShortTimeGParPre = new ILogShortTimeGParPre();

		double douFee = 0;
		double douRate = 0;
		// Loads the main proposal record into dbPrpTmain. Every getter call below reads from this
		// loaded record.
		dbPrpTmain.getInfo(strProposalNo);
		//优惠比例
		if(dbPrpTmain.getDisRate() != null &&
				!"".equals(dbPrpTmain.getDisRate())){

			// The discount rate serves both as the reported ratio and as the percentage used for
			// the fee amount. A blank rate leaves it at 0, and the fee is then 0.
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		//费用依据
		if(dbPrpTmain.getSumPremium() != null &&
				!"".equals(dbPrpTmain.getSumPremium())){

			// For example, a total premium of 2000 at a rate of 5 gives 2000 * 5 / 100 = 100.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium())*douRate/100;
		}
		// Rounds to two decimals by formatting with df and parsing back, so 123.456 becomes
		// "123.46" and then 123.46. A zero formats as ".00", which Double.parseDouble reads as
		// 0.0.
		douFee = Double.parseDouble(df.format(douFee));
		//手续费比例或管理费比例
    	costInfoDto.setProcedureOrManagerRatio(douRate);
		//手续费金额或管理费金额
		costInfoDto.setProcedureOrManagerAmounts(douFee);
	    //A类业绩佣金比例
		if(dbPrpTmain.getBasePerformanceRate() != null &&
				!"".equals(dbPrpTmain.getBasePerformanceRate())){

			// The A-class ratio is the base rate plus the encouragement rate, for example 3 + 2 =
			// 5. It is set only when the base rate is non-empty. The A-class amount on the next
			// line comes from dealsales with the proposal's handler code.
			costInfoDto.setReserveARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));

		}
	    //A类业绩佣金金额
		costInfoDto.setReserveAAmounts(iLogShortTimeGParPre.dealsales(dbPrpTmain.getHandlerCode()));

		return costInfoDto;
	}
}
