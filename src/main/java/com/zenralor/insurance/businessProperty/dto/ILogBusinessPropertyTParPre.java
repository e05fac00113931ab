/*
 * Reads a stored insurance proposal from the proposal tables and turns its rows into DTOs for
 * applicant, insured, address, coverage, currency, payment plan, special term and cost data. Each
 * public deal method stands alone: it builds a WHERE condition string, runs it through a query
 * object, and copies the returned schema rows into a fresh DTO or list. Stored codes become
 * display text through translateCode lookups on the code, currency and item tables. Proposal
 * numbers and clause codes pass through escapeSqlValue before being concatenated into a condition.
 * The only state shared between calls is the date parser and number formatter held in the two
 * fields.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemProp;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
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
 * 商业财产保险投保单信息业务处理
 *
 */
public class ILogBusinessPropertyTParPre {
	/**
	 * Shared by every method that parses plan or make dates; the stored dates are date-only, so
	 * callers append " 00:00:00" to match this pattern. SimpleDateFormat keeps parse state, so one
	 * instance should not be used by several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Rounds to two decimals in dealCostInfo: 1234.5678 formats as "1234.57" (half-even rounding
	 * by default), and 0 formats as ".00", which Double.parseDouble still reads as 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
    /**
     * 获得短期费率类型中文
     *
     * @return 短期费率类型中文
     *
     */
    private String getShortRateTypeCN(String strShortRateType) {
    	// Maps codes "1" to "4" to their Chinese labels; any other code yields the empty string.
    	// The argument must not be null, because equals is called on it.
    	String strShortRateTypeCN = "";
    	
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		
		return strShortRateTypeCN;
    }

    /**
     * 转义查询条件中的单引号
     */
    private String escapeSqlValue(String strValue) {
    	// Doubles each single quote so a value stays inside one SQL string literal, for example
    	// O'Neil becomes O''Neil. A null argument returns null, which concatenation then writes
    	// into the condition as the text null.
    	return strValue == null ? null : strValue.replace("'", "''");
    }
    
	/**
	 * 获取标的地址信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public List<InsuredAssetsReposeAddressDTO> dealInsuredAssetsReposeAddress(String strProposalNo) throws Exception {
		// Builds one DTO per address row of the proposal; if there are no rows, the result is an
		// empty list and not null.
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		String strPrpTaddressCon = "";
		
		strPrpTaddressCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'";
		
		blPrpTaddress.query(strPrpTaddressCon);
		
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			
			prpTaddressSchema = blPrpTaddress.getArr(i);
			
			// The address code is stored in the DTO's postal code field, and the address name goes
			// into its address field.
			insuredAssetsReposeAddressDto.setPostalcode(prpTaddressSchema.getAddressCode());
			insuredAssetsReposeAddressDto.setAddress(prpTaddressSchema.getAddressName());
			
			listInsuredAssetsReposeAddress.add(insuredAssetsReposeAddressDto);
		}
					
		return listInsuredAssetsReposeAddress;
	}
	
	/**
	 * 获取投保人信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		// Fills the DTO only from the first party row whose INSUREDFLAG is '2'. When no such row
		// exists, the DTO comes back with its fields unset.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// 查询投保单的投保人信息
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'" + " AND INSUREDFLAG = '2' ";
		
		blPrpTinsured.query(strPrpTinsuredCon);
		
		// Only getArr(0) is read; any further rows with the same flag are ignored.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliKind(prpTinsuredSchema.getInsuredType());
			applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			applicantDto.setAppliIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			applicantDto.setAppliIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliLanguageType(prpTinsuredSchema.getLanguage());
			applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true));
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setAppliOpenBank(prpTinsuredSchema.getBank());
			applicantDto.setAppliAccount(prpTinsuredSchema.getAccount());
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			applicantDto.setLinkerMobile(prpTinsuredSchema.getMobile());
			
			// The risk level is found by the party's insured code in the customer level table,
			// then shown both as the raw level and as its RiskLevel code-table text.
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliRiskLevel(strRiskLevel);
			applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		
		return applicantDto;
	}
	
	/**
	 * 获取被保险人信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		// Does the same work as dealApplicant, but selects the row with INSUREDFLAG '1' and writes
		// into InsuredDTO. Without a matching row, an unfilled DTO is returned.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// 查询投保单的被保险人信息
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'" + " AND INSUREDFLAG = '1' ";
		
		blPrpTinsured.query(strPrpTinsuredCon);
		
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredKind(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredKindCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// Unlike the other fields, the identification holds the translated text of the insured
			// flag and not the flag code itself.
			insuredDto.setInsuredIdentification(blPrpDcode.translateCode("InsuredFlag", prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setInsuredLanguageType(prpTinsuredSchema.getLanguage());
			insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true));
			insuredDto.setInsuredIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setInsuredIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setInsuredOpenBank(prpTinsuredSchema.getBank());
			insuredDto.setInsuredAccount(prpTinsuredSchema.getAccount());
			insuredDto.setInsuredLinkerName(prpTinsuredSchema.getLinkerName());
			insuredDto.setInsuredLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setInsuredLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setInsuredLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			insuredDto.setInsuredLinkerMobilNumber(prpTinsuredSchema.getMobile());

			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		
		return insuredDto;
	}
	
	/**
	 * 获取主险信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public List<MainInsureDTO> dealMainInsure(String strProposalNo, String strRiskCode) throws Exception {
		// Produces one MainInsureDTO per coverage-kind row of the proposal, in query order. A row
		// whose kind is classed as main fills only the main fields, and a row classed as
		// additional fills only the append fields. A row that is neither still adds an empty DTO
		// to the list.
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTitemPropCon = "";
		String strPrpTlimitCon = "";
		String itemDetailName = "";
		String strItemNameMain = "";
		String strPrpTitemDeviceCon = "";
		
		// 查询标的险别信息
		strPrpTitemKindCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'";
		
		blPrpTitemKind.query(strPrpTitemKindCon);
		
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			MainInsureDTO mainInsureDto = new MainInsureDTO();
			String strFlag = "";
			int intResult = 0;
			
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			
			// The kind is first looked up under the given risk code; when getInfo returns 100 it
			// is looked up again under "PUB". The third character of the calculate flag then
			// decides the class: "001" gives main ("1"), "AB2" gives additional ("2"), and a flag
			// shorter than three characters such as "12" gives neither.
			intResult = dbPrpDkind.getInfo(strRiskCode, prpTitemKindSchema.getKindCode());
			if (intResult == 100) {
				dbPrpDkind.getInfo("PUB", prpTitemKindSchema.getKindCode());
			}
			
			//判断主险,附加险险别属性
			if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
				strFlag = "1";   //主险
			} else if (dbPrpDkind.getCalculateFlag().length() >= 3 && dbPrpDkind.getCalculateFlag().charAt(2) == '2') {
				strFlag = "2";   //附加险
			}

			if ("1".equals(strFlag)) {
				mainInsureDto.setSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				//0105险种的设备标的信息
				if ("0105".equals(strRiskCode)) {
					// For risk 0105 the name and model are taken as the item detail name with the
					// translated item name, plus one separator character, cut off the end. For
					// example, "ABC-100 Boiler" (14 characters) with item name "Boiler" (6) keeps
					// substring(0, 7) = "ABC-100".
					itemDetailName = prpTitemKindSchema.getItemDetailName();
					strItemNameMain = blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true);
					// 标的名称和型号
					if ((itemDetailName.length() - strItemNameMain.length()) > 0) {
						mainInsureDto.setSignNameAndType(itemDetailName.substring(0, (itemDetailName.length() - strItemNameMain.length() - 1)));
					}
					// 标的类型
					mainInsureDto.setMachineTypeCN(strItemNameMain);
					mainInsureDto.setMachineType(prpTitemKindSchema.getItemCode());
					// 设置标的名称
					strPrpTitemDeviceCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND ITEMNO = " + prpTitemKindSchema.getItemNo();
					// Devices are matched by proposal and the row's item number, written into the
					// condition without quotes; only the first device row is read.
					blPrpTitemDevice.query(strPrpTitemDeviceCon);
					if (blPrpTitemDevice.getSize() > 0) {
						PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();  
							prpTitemDeviceSchema = blPrpTitemDevice.getArr(0);
							mainInsureDto.setMachineName(prpTitemDeviceSchema.getDeviceName());
							//型号
							mainInsureDto.setMachineParticularType(prpTitemDeviceSchema.getModel());
							//出厂日期
							if (prpTitemDeviceSchema.getMakeDate() != null && !"".equals(prpTitemDeviceSchema.getMakeDate())) {
								// The make date is date-only, so a midnight time is appended
								// before parsing with the shared pattern.
								mainInsureDto.setMachineParticularDate(sdf.parse(prpTitemDeviceSchema.getMakeDate() + " 00:00:00"));
							}
							//备注
							mainInsureDto.setMachineParticular(prpTitemDeviceSchema.getRemark());
					}
					//数量
					if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
						mainInsureDto.setMachineParticularNum(Double.parseDouble(prpTitemKindSchema.getQuantity()));
					}
				}
				
				//0106险种的年保费费率和保障期间
				if ("0106".equals(strRiskCode)) {
					//年保费费率
					if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
						mainInsureDto.setYearPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
					}
					//设置营利保障期间
					strPrpTitemPropCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'";
					// The condition for risk 0106 filters by proposal only, so every main row
					// takes the gross profit months of the first item-prop row.
					blPrpTitemProp.query(strPrpTitemPropCon);
					if (blPrpTitemProp.getSize() > 0) {
						PrpTitemPropSchema prpItemPropSchema = new PrpTitemPropSchema();
						
						prpItemPropSchema = blPrpTitemProp.getArr(0);
						mainInsureDto.setGross(prpItemPropSchema.getGrossProfitMonths());
					}
				}
				
				//0109险种的固定保费
				if ("0109".equals(strRiskCode)) {
					//固定保费
					if (prpTitemKindSchema.getBasePremium() != null && !"".equals(prpTitemKindSchema.getBasePremium())) {
						mainInsureDto.setFixedPremium(Double.parseDouble(prpTitemKindSchema.getBasePremium()));
					}
				}
				
				//险别
				mainInsureDto.setProvisionMainName(prpTitemKindSchema.getKindName());
				//免赔率
				if (prpTitemKindSchema.getDeductibleRate() != null && !"".equals(prpTitemKindSchema.getDeductibleRate())) {
					// Each numeric field is parsed only when its stored string is non-null and
					// non-empty; otherwise the DTO keeps its default. A non-numeric string makes
					// Double.parseDouble throw.
					mainInsureDto.setAvoidPayRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));
				}
				//绝对免赔额
				if (prpTitemKindSchema.getDeductible() != null && !"".equals(prpTitemKindSchema.getDeductible())) {
					mainInsureDto.setAvoidPayNumber(Double.parseDouble(prpTitemKindSchema.getDeductible()));;
				}
				//短期费率类型
				mainInsureDto.setShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
				mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
				//短期占比
				if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
					mainInsureDto.setShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
				}
				//被保险人标识
				mainInsureDto.setInsuredType(prpTitemKindSchema.getModeCode());
				// The mode name is trimmed before use, so it must be non-null for a main row.
				mainInsureDto.setInsuredTypeCN(prpTitemKindSchema.getModeName().trim());
				//币种
				mainInsureDto.setCoinType(prpTitemKindSchema.getCurrency());
				mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
				//保险金额,以及当前险种的保险金额
				if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
					// The same amount is written both to the insured amount and to the current
					// kind's main amount; the premium below is written the same way.
					mainInsureDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
					mainInsureDto.setMainInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
				//保险费率
				if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
					mainInsureDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
				}
				//保险保费,以及当前险种的保险保费
				if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
					mainInsureDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
					mainInsureDto.setMainPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
				}
				//免赔说明
				if ("0101".equals(strRiskCode) || "0102".equals(strRiskCode) || "0104".equals(strRiskCode)
						|| "0105".equals(strRiskCode) || "0106".equals(strRiskCode)) {
					// The deductible explanation comes from clause TX001 for risks 0101, 0102,
					// 0104, 0105 and 0106, and from TX004 for 0109.
					strPrpTengageCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("0109".equals(strRiskCode)) {
					strPrpTengageCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// The always-false condition 1 = 0 returns no rows, so for any other risk code
					// the explanation ends up as an empty string.
					strPrpTengageCon = " 1 = 0 ";
				}
				blPrpTengage.query(strPrpTengageCon);
				StringBuffer sbClause = new StringBuffer();
				// Starting at index 1 leaves out the first clause row. The remaining rows are
				// joined in LINENO order with no separator, so two or fewer rows never yield more
				// than the second row's text.
				for (int j = 1; j < blPrpTengage.getSize(); j++) {
					sbClause.append(blPrpTengage.getArr(j).getClauses());
				}
				mainInsureDto.setAvoidPayExplain(sbClause.toString());
				//标的种类
				mainInsureDto.setSignType(prpTitemKindSchema.getItemCode());
				mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));
				//保险标的项目
				mainInsureDto.setSignItem(prpTitemKindSchema.getItemDetailName());
				//标的地址序号
				mainInsureDto.setAddresSerialNumber(prpTitemKindSchema.getAddressNo());
				//险别代码及名称
				mainInsureDto.setInsuranceTypeDuty(prpTitemKindSchema.getKindCode());
				mainInsureDto.setInsuranceTypeDutyCN(prpTitemKindSchema.getKindName());
			}
			
			if ("2".equals(strFlag)) {
				// Additional kinds carry their own serial number, kind code, name and currency in
				// the append fields, so a list consumer can tell the two classes apart by which
				// fields are set.
				mainInsureDto.setAppendSignSerialNumber(prpTitemKindSchema.getItemKindNo());
				//附加条款代码
				mainInsureDto.setAppendProvisionCode(prpTitemKindSchema.getKindCode());
				//附加险别
				mainInsureDto.setAppendProvisionName(prpTitemKindSchema.getKindName());
				//币种
				mainInsureDto.setAppendCoinType(prpTitemKindSchema.getCurrency());
				//保险金额或赔偿限额
				if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
					mainInsureDto.setAppendInsuredOrPayLimit(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
				//年保费费率
				if ("0106".equals(strRiskCode) && prpTitemKindSchema.getDeductibleRate() != null
						&& !"".equals(prpTitemKindSchema.getDeductibleRate())) {
					// For risk 0106 the append yearly rate is read from the deductible-rate field;
					// the same value is also written as the append deductible rate further down.
					mainInsureDto.setAppendYearPremiumRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));
				}
				//以下是0109险种的附加险限额信息
				if ("0109".equals(strRiskCode)) {
					// Limits are matched by LIMITNO equal to this row's item kind number, placed
					// unquoted in the condition.
					strPrpTlimitCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND LIMITNO = " + prpTitemKindSchema.getItemKindNo();
					blPrpTlimit.query(strPrpTlimitCon);
					for (int j = 0; j < blPrpTlimit.getSize(); j++) {
						PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
						
						prpTlimitSchema = blPrpTlimit.getArr(j);
						
						// Rows with an empty limit fee are skipped. Types 01, 03 and 04 each set
						// one limit and type 02 sets nothing; if two rows share a type, the later
						// one overwrites the earlier.
						if (prpTlimitSchema.getLimitFee() == null || "".equals(prpTlimitSchema.getLimitFee())) {
							continue;
						} else if ("01".equals(prpTlimitSchema.getLimitType())) {
							//一次事故赔偿限额
							mainInsureDto.setAppendOneTimeAccidentPayLimt(Double.parseDouble(prpTlimitSchema.getLimitFee()));
						} else if ("02".equals(prpTlimitSchema.getLimitType())) {
							//单件赔偿限额不处理
						} else if ("03".equals(prpTlimitSchema.getLimitType())) {
							//一次事故免赔限额
							mainInsureDto.setAppendOneTimeAccidentAvoidPayLimt(Double.parseDouble(prpTlimitSchema.getLimitFee()));
						} else if ("04".equals(prpTlimitSchema.getLimitType())) {
							//累计赔偿限额
							mainInsureDto.setAppendSummationPayLimt(Double.parseDouble(prpTlimitSchema.getLimitFee()));
						}
					}
				}
                //0124险种附加险免赔说明
                if ("0124".equals(strRiskCode)) {
        			// For risk 0124 the append deductible explanation uses clause TX004 and, as in
        			// the main case, skips the first row.
        			strPrpTengageCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
        			blPrpTengage.query(strPrpTengageCon);
    				StringBuffer sbClause = new StringBuffer();
    				for (int j = 1; j < blPrpTengage.getSize(); j++) {
    					sbClause.append(blPrpTengage.getArr(j).getClauses());
    				}
    				mainInsureDto.setAppendAvoidPayExplain(sbClause.toString());
                }
				//附加险免赔率
				if (prpTitemKindSchema.getDeductibleRate() != null && !"".equals(prpTitemKindSchema.getDeductibleRate())) {
					mainInsureDto.setAppendAvoidPayRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate()));
				}
				//附加险绝对免赔额
				if (prpTitemKindSchema.getDeductible() != null && !"".equals(prpTitemKindSchema.getDeductible())) {
					mainInsureDto.setAppendAvoidPayNumber(Double.parseDouble(prpTitemKindSchema.getDeductible()));;
				}
				//短期费率类型
				mainInsureDto.setAppendShortTermPremiumRateType(prpTitemKindSchema.getShortRateFlag());
				//短期占比
				if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
					mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpTitemKindSchema.getShortRate()));
				}
				//费率
				if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
					mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
				}
				//附加险保费
				if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
					mainInsureDto.setAppendPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
				}
				// LIKE '%code' matches any clause code ending in this kind's code, so every clause
				// whose code has that suffix adds its text. Rows are ordered by LINENO and the
				// first row is left out.
				strPrpTengageCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND CLAUSECODE LIKE '%" 
				                   + escapeSqlValue(prpTitemKindSchema.getKindCode()) + "' ORDER BY LINENO ";
				blPrpTengage.query(strPrpTengageCon);
				StringBuffer sbClause = new StringBuffer();
				for (int j = 1; j < blPrpTengage.getSize(); j++) {
					sbClause.append(blPrpTengage.getArr(j).getClauses());
				}
				//附加条款内容
				mainInsureDto.setAppendProvisionContent(sbClause.toString());
			}
			// The DTO is added even when strFlag is empty, so the list length always equals the
			// number of coverage-kind rows.
			listMainInsure.add(mainInsureDto);
		}

		return listMainInsure;
	}
	
	/**
	 * 获取币种信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public CoinTypeInfoDTO dealCoinTypeInfo(String strProposalNo) throws Exception {
		// Reads only the first fee row. currency becomes the original coin, currency2 the
		// collection coin together with its name, and currency1 the payment coin.
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		
		strPrpTfeeCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "'";
		
		blPrpTfee.query(strPrpTfeeCon);
		
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			
			prpTfeeSchema = blPrpTfee.getArr(0);

			coinTypeInfoDto.setOriginalCoin(prpTfeeSchema.getCurrency());
			coinTypeInfoDto.setCollectCoinCode(prpTfeeSchema.getCurrency2());
			coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
			coinTypeInfoDto.setPayCoinType(prpTfeeSchema.getCurrency1());
			// Only exchangeRate2 is carried over; without it the exchange rate keeps the DTO
			// default.
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}
		}
		
		return coinTypeInfoDto;
	}
	
	/**
	 * 获取缴费计划信息
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws Exception {
		// Returns one entry per plan row, ordered by SERIALNO; a proposal without plan rows yields
		// an empty list.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";
		
		strPrpTplanCon = " PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' ORDER BY SERIALNO ";
		
		blPrpTplan.query(strPrpTplanCon);
		
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			
			prpTplanSchema = blPrpTplan.getArr(i);
			
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				// Plan start and plan end dates are date-only and get a midnight time before
				// parsing; when either is empty, the matching field stays unset.
				chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpTplanSchema.getPlanStartDate()  + " 00:00:00"));
			}
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpTplanSchema.getPlanDate()  + " 00:00:00"));
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			// Both fees start at zero, so a missing plan fee or delinquent fee counts as 0 in the
			// paid-up figure below.
			double douDelinquentFee = 0;
			double douPlanFee = 0.00;
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}
			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			// Paid-up amount is the planned fee minus the delinquent fee: 1000 planned with 250
			// delinquent gives 750. A missing plan fee with 250 delinquent gives -250.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);	
			// Every entry gets the same total count parsed from strPayTimes; a null or non-numeric
			// value throws NumberFormatException.
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		
		return listChargeScheduleEOForService;
	}
	
	/**
	 * 获取特约事项定义
	 * 
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public List<SpecialTermItemListDTO> dealSpecialTermItem(String strRiskCode, String strProposalNo) throws Exception {
		// Groups clause lines into numbered special terms. Consecutive rows that share a serial
		// number form one term, whose text is all their clause lines joined in order.
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		
        // Only clause codes starting with T, L, S or G are kept. Codes starting with LF001 and the
        // deductible clauses TX001 to TX004 are left out, since those are used elsewhere. Sorting
        // by SERIALNO and then LINENO keeps each group's lines together and in order.
        strPrpTengageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') "
        		           + "AND PROPOSALNO = '" + escapeSqlValue(strProposalNo) + "' AND CLAUSECODE "
        		           + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
        		           + "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
        
        blPrpTengage.query(strPrpTengageCon);
        
        // Starting from the first row's serial number means row 0 never closes a group. The
        // fallback "1" is never compared, because the loop does not run on an empty result.
        strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
         
		for (int i = 0, j = 1; i < blPrpTengage.getSize(); i++) {
			
			// A change of serial number at row i closes the group that ended at row i-1. That
			// group is emitted under the clause code of row i-1, and the text is then reset before
			// row i is appended.
			if (blPrpTengage.getArr(i).getSerialNo().equals(strSerialno) == false) {
		    	 SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
		    	 PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		     
		    	 strSerialno = blPrpTengage.getArr(i).getSerialNo();
		    	 
		    	 prpTengageSchema = blPrpTengage.getArr(i - 1);
		    	 
		    	 // Turns the int counter j into a long through its decimal string, so the third
		    	 // group gets 3.
		    	 specialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder(String.valueOf(j)).toString()));
		    	 strClauseCode = prpTengageSchema.getClauseCode();
		    	 specialTermItemListDto.setSpecialTermCode(strClauseCode);
				 
	  			 //查询特约条款的名称
				 strPrpDclauseCon = " CLAUSECODE = '" + escapeSqlValue(strClauseCode) + "' ";
				 blPrpDclause.query(strPrpDclauseCon);
				 if (blPrpDclause.getSize() > 0) {
					 strClauseName = blPrpDclause.getArr(0).getClauseName();
				 }
				 
	  			 specialTermItemListDto.setSpecialTermName(strClauseName);
				 specialTermItemListDto.setSpecialTermText(strText);
				 
				 listSpecialTermItem.add(specialTermItemListDto);
				 
				 strText = "";
				 j++;
		     }
			 
			 // Adds the current row to the open group; this runs after any close above, so the row
			 // always starts or extends the next group.
			 strText += blPrpTengage.getArr(i).getClauses();

			 // The last row closes the final group. Traced with serials A, A, B: row 1 builds text
			 // t0t1; row 2 emits term 1 with t0t1 and code of row 1, then emits term 2 with t2 and
			 // code of row 2. One row gives one term.
			 if (i == blPrpTengage.getSize() - 1) {
				 SpecialTermItemListDTO specialTermItemListDto = new SpecialTermItemListDTO();
				 PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
			     
		    	 prpTengageSchema = blPrpTengage.getArr(i);
		    	 
		    	 specialTermItemListDto.setSerialNo(Long.parseLong(new StringBuilder(String.valueOf(j)).toString()));
		    	 strClauseCode = prpTengageSchema.getClauseCode();
		    	 specialTermItemListDto.setSpecialTermCode(strClauseCode);
				 
  			     //查询特约条款的名称
				 strPrpDclauseCon = " CLAUSECODE = '" + escapeSqlValue(strClauseCode) + "' ";
				 blPrpDclause.query(strPrpDclauseCon);
				 if (blPrpDclause.getSize() > 0) {
					 strClauseName = blPrpDclause.getArr(0).getClauseName();
				 }
				 
	  			 specialTermItemListDto.setSpecialTermName(strClauseName);
				 specialTermItemListDto.setSpecialTermText(strText);
				 
				 listSpecialTermItem.add(specialTermItemListDto);
			 }
		}
		
		return listSpecialTermItem;
	}
	
	/**
	 * 获取费用信息
	 * 
	 * @param strRiskCode:险种代码
	 * @param strProposalNo:投保单号
	 * 
	 * @throws Exception
	 * */
	public CostInfoDTO dealCostInfo(String strProposalNo, String strRiskCode) throws Exception {
		// Computes the handling or management fee from the proposal's main record, the reserve
		// ratio from two performance rates, and the reserve amount from the handler code.
		CostInfoDTO costInfoDto = new CostInfoDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogBusinessPropertyGParPre iLogBusinessPropertyGParPre = new ILogBusinessPropertyGParPre();
		double douFee = 0;
		double douRate = 0;
		
		// Loads the main record by proposal number; the getters below read the record it loaded.
		dbPrpTmain.getInfo(strProposalNo);
		
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The discount rate is a percentage of the total premium: 12000 at 15 gives 1800, and
			// 333.33 at 7 gives 23.3331. With no sum premium the fee stays 0.
			douFee = (Double.parseDouble(dbPrpTmain.getSumPremium())) * douRate / 100;
		}
		// Rounds the fee to two decimals through the shared formatter, so 23.3331 is stored as
		// 23.33.
		douFee = Double.parseDouble(df.format(douFee));
		costInfoDto.setProcedureOrManagerRatio(douRate);
		costInfoDto.setProcedureOrManagerAmounts(douFee);
		
		// The reserve ratio is the base rate plus the encourage rate. It is set only when the base
		// rate is present, and then the encourage rate must also hold a number or parsing throws.
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			costInfoDto.setReserveARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
										+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}
		// The reserve amount is whatever dealsales returns for the record's handler code.
		costInfoDto.setReserveAAmounts(iLogBusinessPropertyGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		
		return costInfoDto;
	}
}
