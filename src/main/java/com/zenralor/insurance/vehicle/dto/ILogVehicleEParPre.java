/*
 * Builds the DTOs of a vehicle log message from one policy's stored records, one dealE* method per
 * section such as vehicle, parties, plans, factors, tax, terms and charges. Most methods take a
 * flag: "end" reads the PrpCP* tables and "before" reads the PrpC* tables, and any other flag
 * returns an empty DTO or list. The last six methods take an endorsement number, find its first
 * CIEndorValid row and follow that row's demand number into the CI tables. dealEPlans calls
 * dealERateFactors for each item kind; the other methods are independent and share only the two
 * date-format fields.
 */
package com.zenralor.insurance.vehicle.dto;

import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureRiskWarning;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandLossSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIInsureRiskWarningSchema;
import com.sylarix.platform.ui.control.action.UIPrpDagreeDetailAction;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPprofitDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCarExt;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCarExt;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ILogVehicleEParPre {

	/**
	 * Callers append " 00:00:00" to a "yyyy-MM-dd" value so that the whole text matches this
	 * pattern. SimpleDateFormat keeps parse state, so one instance of this class should not be
	 * used from several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

	/**
	 * Used only to parse the bare enroll date that dealEVehicle passes to dealActualValue.
	 */
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Doubles each single quote, so the value can sit between quotes in the hand-built WHERE
	 * strings below. For example, AB'C becomes AB''C. A null is returned as null, and string
	 * concatenation then writes it as the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the vehicle DTO from the endorsement item tables when flag is "end", or from the
	 * policy item tables when it is "before". Any other flag returns an empty DTO. strEndorseNo
	 * and vehiclePrice are not read.
	 */
	public VehicleDTO dealEVehicle(String strRiskCode, String strPolicyNo,
			String strEndorseNo, String flag, Date startDate,
			double vehiclePrice) throws Exception {
		// Only dealActualValue is used from this helper, to derive the vehicle's actual value.
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		VehicleDTO vehicleDto = new VehicleDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		String strOtherNature = "";
		// Stays 0 until one of the two branches sets it from dealActualValue.
		double realityVehiclePrice = 0;

		boolean isFGYWFlag = false;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		// Loads the policy's main rows once. Both branches read the proposal number from them, and
		// the "before" branch also reads the start date.
		blPrpCmain.getData(strPolicyNo);
		// isFGYWFlag stays false when the policy has no main record. Later code still calls
		// getArr(0) on this result in the "before" branch.
		if (blPrpCmain != null && blPrpCmain.getSize() > 0) {
			// The result of isFGYW selects the special otherNature layout, the date-based
			// new-vehicle test, the tonnage scaling and the fair market value in both branches.
			isFGYWFlag = ILogVehicle.isFGYW(blPrpCmain.getArr(0)
					.getProposalNo());
		}

		if ("end".equals(flag)) {
			DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
			// Loads the endorsement-stage car row keyed by the policy number and the second key
			// "1". Every field of the "end" branch comes from this one row.
			dbPrpCPitemCar.getInfo(strPolicyNo, "1");
			// 车与投保人关系
			vehicleDto.setCarInsuredRelation(dbPrpCPitemCar
					.getCarInsuredRelation());
			// 截至本年度投保时所行驶的公里数(截至本年度行驶公里数)
			if (dbPrpCPitemCar.getRunMiles() != null
					&& !"".equals(dbPrpCPitemCar.getRunMiles())) {
				// Double.parseDouble throws NumberFormatException on text that is not a number,
				// which aborts the whole method.
				vehicleDto.setHasMileage(Double.parseDouble(dbPrpCPitemCar
						.getRunMiles()));
			}
			// 是否是新车标识
			strOtherNature = dbPrpCPitemCar.getOtherNature();
			// The otherNature string packs single-character flags at fixed positions. Each read is
			// length-guarded, because shorter strings occur; see the 7-character note below. A
			// null otherNature throws here.
			if (strOtherNature.length() >= 10) {
				// Index 9 is the tenth character. For example, otherNature "ABCDEFGHIJ" gives "J"
				// here and "I" as the out-of-town flag below.
				vehicleDto.setNewVehicleFlag(strOtherNature
						.substring(9, 10));
			}

			// 是否是外地车
			if(strOtherNature.length() >= 9){
				  vehicleDto.setEcdemicVehicleFlag(strOtherNature.substring(8, 9));
			}
			//判断是否是新车
			vehicleDto.setIsNewVehicleFlag(dbPrpCPitemCar.getNewVehicleFlag());
			// 福港业务比较特殊，是否是新车标识和是否是外地车标志都在otherNature中
			if (isFGYWFlag) {
				if (strOtherNature.length() >= 8) { // 是否是外地标识
					// Overwrites the two flags that were just set. With "ABCDEFGHIJ" the
					// new-vehicle flag becomes "G" and the out-of-town flag becomes "H".
					vehicleDto.setNewVehicleFlag(strOtherNature.substring(6, 7));
					vehicleDto
							.setEcdemicVehicleFlag(strOtherNature.substring(7, 8));
					
					BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
					// The start date is read from this endorsement-stage main table. The "before"
					// branch reads the policy main table instead.
					blPrpCPmain.getData(strPolicyNo);
					String strNewVehicleFlag = "";
					SimpleDateFormat fdate = new SimpleDateFormat("yyyy-MM-dd");
					// Parsing and re-formatting normalises the dates to "yyyy-MM-dd", so the fixed
					// substring offsets below hold. A null or unparsable date throws here and
					// aborts the whole method.
					String strFirstRegisterDate = fdate.format(fdate.parse(dbPrpCPitemCar.getEnrollDate()));
					// This branch reads the start date from the endorsement main table through
					// getArr(0). If no row exists for the policy, this throws.
					String strStartDate = fdate.format(fdate.parse(blPrpCPmain.getArr(0).getStartDate()));
					if(strStartDate!=null && strFirstRegisterDate!=null){
						// Splitting "2021-02-10" on "-" gives ["2021", "02", "10"], and the length
						// check needs exactly three parts.
						String[] start = strStartDate.split("-");
						
						// The flag is left as "" when either date does not split into exactly
						// three parts. In that case setIsNewVehicleFlag overwrites the value from
						// getNewVehicleFlag with "".
						if(start.length==3 && strFirstRegisterDate.length()==10){
							int startYear,startMonth,startDay;
							int firstYear,firstMonth,firstDay;
							
							startYear=Integer.parseInt(start[0]);
							startMonth=Integer.parseInt(start[1]);
							startDay=Integer.parseInt(start[2]);
							
							firstYear = Integer.parseInt(strFirstRegisterDate.substring(0,4));
							firstMonth = Integer.parseInt(strFirstRegisterDate.substring(5,7));
							// substring(8) takes everything after the second dash, which is the
							// two-digit day once the value has been normalised.
							firstDay = Integer.parseInt(strFirstRegisterDate.substring(8));
							
							// Writes the day gap to standard output on every call that reaches
							// this point.
							System.out.println("startDay-firstDay:"+(startDay-firstDay));
							
							// The first registration date is treated as "new" when the start date
							// falls within nine months of it. Same year: the month gap must be
							// under 9, or exactly 9 with a day gap of 0 or less. Following year:
							// the month gap plus 12 is used instead. For example, registered
							// 2020-05-10 and starting 2021-02-10 gives 2 - 5 + 12 = 9 and a day
							// gap of 0, so the flag is "1". Starting 2021-02-11 gives a day gap of
							// 1, so the flag is "0".
							if(((startYear-firstYear)==1 
								&& ((startMonth-firstMonth+12)<9 
										|| ((startMonth-firstMonth+12)==9 && (startDay-firstDay) <= 0)))
								  || ((startYear-firstYear)==0
										&& ((startMonth-firstMonth)<9
												|| ((startMonth-firstMonth)==9 && (startDay-firstDay) <= 0))
								     )){
								// A start date earlier than registration in the same year also
								// lands here, because a negative month gap is under 9. Any year
								// gap other than 0 or 1 falls to "0".
								strNewVehicleFlag = "1";
							}else{
								strNewVehicleFlag = "0";
							}
						}
					}
					vehicleDto.setIsNewVehicleFlag(strNewVehicleFlag);
					// 福港业务传入公平市场价值
					if (dbPrpCPitemCar.getFairMarketValue() != null
							&& !"".equals(dbPrpCPitemCar.getFairMarketValue())) {
						// Only set inside the length guard. The assignment after the tonnage
						// scaling sets the same value again whether or not the guard held.
						vehicleDto.setAttributeA(dbPrpCPitemCar
								.getFairMarketValue());
					}
				}
			}
			// 品牌型号
			vehicleDto.setBrandModel(dbPrpCPitemCar
					.getBrandName());
			// 车型代码
			vehicleDto.setModelCode(dbPrpCPitemCar.getModelCode());
			// 购置价格
			if (dbPrpCPitemCar.getPurchasePrice() != null
					&& !"".equals(dbPrpCPitemCar.getPurchasePrice())) {
				// The purchase price is stored as the modified vehicle price. The startDate and
				// the purchase price then feed dealActualValue.
				vehicleDto.setModiVehiclePrice(Double
						.parseDouble(dbPrpCPitemCar
								.getPurchasePrice()));
			}
			// 实际价值计算获取
			realityVehiclePrice = iLogVehicleGParPre
					.dealActualValue(strRiskCode, dbPrpCPitemCar
							.getSeatCount(), dbPrpCPitemCar
							.getTonCount(), dbPrpCPitemCar.getCarKindCode(),
							dbPrpCPitemCar.getUseNatureCode(),
							dbPrpCPitemCar.getClauseType(), startDate,
							sdfDay.parse(dbPrpCPitemCar
									.getEnrollDate()),
							dbPrpCPitemCar
									.getPurchasePrice());

			vehicleDto
					.setRealityVehiclePrice(realityVehiclePrice);
			// 车辆来源
			vehicleDto.setCarOrigin(dbPrpCPitemCar.getCountryNature());
			// 车座数
			if (dbPrpCPitemCar.getSeatCount() != null
					&& !"".equals(dbPrpCPitemCar.getSeatCount())) {
				// Integer.parseInt rejects decimal text, so a seat count such as "5.0" throws
				// here. dealETax parses its seat count as a double instead.
				vehicleDto.setSeatCount(Integer.parseInt(dbPrpCPitemCar
						.getSeatCount()));
			}
			// 吨位数
			if (dbPrpCPitemCar.getTonCount() != null
					&& !"".equals(dbPrpCPitemCar.getTonCount())) {
				// This raw tonnage is later divided by 1000 for isFGYW policies, so the division
				// must stay after this assignment.
				vehicleDto.setTonCount(Double.parseDouble(dbPrpCPitemCar.getTonCount()));
			}
			// 首次注册日期
			if (dbPrpCPitemCar.getEnrollDate() != null
					&& !"".equals(dbPrpCPitemCar.getEnrollDate())) {
				// The enroll date becomes a Date at midnight. Only non-empty values are parsed,
				// and malformed text still throws ParseException.
				vehicleDto
						.setFirstEnrollDate(sdf.parse(dbPrpCPitemCar
								.getEnrollDate()
								+ " 00:00:00"));
			}
			// 车辆使用年限(use_years)
			if (dbPrpCPitemCar.getUseYears() != null
					&& !"".equals(dbPrpCPitemCar.getUseYears())) {
				// The use-years column must hold an integer string. Empty or null leaves the DTO's
				// default value.
				vehicleDto.setUseYears(Integer.parseInt(dbPrpCPitemCar
						.getUseYears()));
			}
			//过户日期(已转让日期)
			if(dbPrpCPitemCar.getTransferDate()!=null && !"".equals(dbPrpCPitemCar.getTransferDate())){
				// Uses the same midnight parse as the enroll date. The field is left unset when
				// the column is empty.
				vehicleDto.setTransferDate(sdf.parse(dbPrpCPitemCar.getTransferDate()+" 00:00:00"));
			}

			// 号牌号码
			vehicleDto.setLicenseCode(dbPrpCPitemCar.getLicenseNo());
			// 排气量
			if (dbPrpCPitemCar.getExhaustScale() != null
					&& !"".equals(dbPrpCPitemCar
							.getExhaustScale())) {
				vehicleDto.setExhaustScale(Double
						.parseDouble(dbPrpCPitemCar
								.getExhaustScale()));
			}
			// 发动机号
			vehicleDto.setEngineCode(dbPrpCPitemCar.getEngineNo());
			// 车架号
			vehicleDto.setFrameCode(dbPrpCPitemCar.getFrameNo());
			// 车架号码是否正确标志
			if (dbPrpCPitemCar.getIsRightFrameNo() != null) {
				// The isRightFrameNo column is copied as it is into the bad-frame flag. A null
				// value leaves the DTO default.
				vehicleDto.setBadFrameFlag(dbPrpCPitemCar
						.getIsRightFrameNo());
			}
			//车辆扩展信息
			DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
			// The ext row uses the same two-part key as the car row. The "before" branch looks up
			// its ext row by policy number alone.
			dbPrpCPitemCarExt.getInfo(strPolicyNo,"1");
			//商业险计算标志
			if("0586".equals(strRiskCode) || "0587".equals(strRiskCode) || "0526".equals(strRiskCode)){
				// Applies only to these three risk codes. A car-kind flag other than "1" or "0"
				// leaves the field unset.
				if("1".equals(dbPrpCPitemCarExt.getCarKindFlag())){
					vehicleDto.setBusinessInsuranceCalculateFlag("按同吨位货车");
				}else if("0".equals(dbPrpCPitemCarExt.getCarKindFlag())){
					vehicleDto.setBusinessInsuranceCalculateFlag("否");
				}
			}

			//交强险计算标志
			if("0587".equals(strRiskCode)){
				// The compulsory flag is set only for "0587", which also appears among the codes
				// of the business flag above.
				if("1".equals(dbPrpCPitemCarExt.getCarKindFlag())){
					vehicleDto.setCompulsoryInsuranceCalculateFlag("按同吨位货车");
				}else if("0".equals(dbPrpCPitemCarExt.getCarKindFlag())){
					vehicleDto.setCompulsoryInsuranceCalculateFlag("否");
				}
			}

			// 号牌种类代码
			vehicleDto.setLicenseKindCode(dbPrpCPitemCar
					.getLicenseKindCode());
			// 号牌种类中文解释
			vehicleDto
					.setLicenseKindCN(blPrpDcode.translateCode("LicenseKindCode",
					dbPrpCPitemCar
							.getLicenseKindCode(),
							true));

			// 运输货物代码(挂车做保险时录入)
			vehicleDto.setTransportTractorsCode(dbPrpCPitemCar
					.getTractorType());
			// 运输货物汉字(挂车做保险时录入)
			vehicleDto.setTransportTractorsCN(blPrpDcode.translateCode(
					"TractorType", dbPrpCPitemCar
					.getTractorType(), true));
			// 是否特种车 1:是 0:不是
			vehicleDto.setSpecialCarFlag(dbPrpCPitemCar
					.getSpecialCarFlag());
			// 使用性质代码
			vehicleDto
					.setUseNatureCode(dbPrpCPitemCar.getUseNatureCode());
			// 车辆明细类别代码
			vehicleDto.setCarKindCode(dbPrpCPitemCar.getCarKindCode());
			// 车辆种类中文解释
			vehicleDto.setCarKindCN(blPrpDcode.translateCode("CarKind",
					dbPrpCPitemCar.getCarKindCode(), true));
			// 号牌颜色代码
			vehicleDto
					.setLicenseColorCode(dbPrpCPitemCar.getLicenseColorCode());

			// 车辆行驶区域
			if ("11".equals(dbPrpCPitemCar.getRunAreaCode())) {
				// Area code "11" is sent as an empty travel area. Every other code is passed
				// through unchanged.
				vehicleDto.setTravelArea("");
			} else {
				// Any code other than "11", including null, is copied as it is.
				vehicleDto.setTravelArea(dbPrpCPitemCar.getRunAreaCode());
			}
			// 过户标志
			if (dbPrpCPitemCar.getChgOwnerFlag() != null
					&& !"".equals(dbPrpCPitemCar.getChgOwnerFlag())) {
				// An empty change-of-owner flag is skipped, so the DTO keeps its default value.
				vehicleDto.setChgOwnerFlag(dbPrpCPitemCar
						.getChgOwnerFlag());
			}

			// 借用标志
			vehicleDto.setLoanVehicleFlag(dbPrpCPitemCar.getLoanVehicleFlag());
			// 车身颜色
			vehicleDto.setColorCode(dbPrpCPitemCar.getColorCode());

			// 上几个年度未发生有责任道路交通事故(其它属性)
			// 现在传入的标志并不一定都是7位
			if (strOtherNature.length() >= 7) {
				// Position 7 is read here as the accident-history code. For this business type,
				// the same character was also taken above as the new-vehicle flag.
				String strOtherFlag = strOtherNature.substring(6, 7);
				// Codes "1" to "7" map to fixed Chinese texts. Any other character leaves
				// floatingFactors unset.
				if ("1".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("上一个年度未发生有责任道路交通事故");
				} else if ("2".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("上两个年度未发生有责任道路交通事故");
				} else if ("3".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上三个及以上年度未发生有责任道路交通事故");
				} else if ("4".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上一个年度发生一次有责任不涉及死亡的道路交通事故");
				} else if ("5".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上一个年度发生两次及两次以上有责任道路交通事故");
				} else if ("6".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("上一个年度发生有责任道路交通死亡事故");
				} else if ("7".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("费率不浮动");
				}
			}

			// 福港的同吨位都除以的1000
			if (isFGYWFlag) {
				// Runs after the tonnage is set from the raw value, so the stored tonnage is
				// divided by 1000. For example, 5000 becomes 5.0. A missing tonnage stays 0.
				vehicleDto
						.setTonCount(vehicleDto.getTonCount() / 1000);
				// 福港业务传入公平市场价值
				if (dbPrpCPitemCar.getFairMarketValue() != null
						&& !"".equals(dbPrpCPitemCar.getFairMarketValue())) {
					// Same value as the assignment inside the length guard, but this one runs for
					// every isFGYW policy whatever the otherNature length.
					vehicleDto.setAttributeA(dbPrpCPitemCar
							.getFairMarketValue());
				}
			}

			// The empty-string check runs before the null check, but "".equals(null) is false, so
			// a null weight still reaches the null test and is skipped.
			if (!"".equals(dbPrpCPitemCar.getWholeWeight()) && dbPrpCPitemCar.getWholeWeight() !=null ){
				vehicleDto.setWholeWeight(Double.parseDouble(dbPrpCPitemCar.getWholeWeight()));
			}

		} else if ("before".equals(flag)) {
			DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
			DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
			dbPrpCitemCar.getInfo(strPolicyNo, "1");
			// In this branch the ext row is looked up by policy number only, while the car row
			// still uses the extra key "1".
			dbPrpCitemCarExt.getInfo(strPolicyNo);
			// 车与投保人关系
			vehicleDto.setCarInsuredRelation(dbPrpCitemCar
					.getCarInsuredRelation());
			// 截至本年度投保时所行驶的公里数(截至本年度行驶公里数)
			if (dbPrpCitemCar.getRunMiles() != null
					&& !"".equals(dbPrpCitemCar.getRunMiles())) {
				vehicleDto.setHasMileage(Double.parseDouble(dbPrpCitemCar
						.getRunMiles()));
			}
			// 是否是新车标识
			strOtherNature = dbPrpCitemCar.getOtherNature();
			// Same layout as the "end" branch: index 9 is the new-vehicle flag and index 8 is the
			// out-of-town flag. A null otherNature throws here too.
			if (strOtherNature.length() >= 10) {
				vehicleDto.setNewVehicleFlag(strOtherNature
						.substring(9, 10));
			}
			// 是否是外地车
			if(strOtherNature.length() >= 9){
				  vehicleDto.setEcdemicVehicleFlag(strOtherNature.substring(8, 9));
			}
			//判断是否是新车
			vehicleDto.setIsNewVehicleFlag(dbPrpCitemCar.getNewVehicleFlag());
			// 福港业务比较特殊，是否是新车标识和是否是外地车标志都在otherNature中
			if (isFGYWFlag) {
				if (strOtherNature.length() >= 8) { // 是否是外地标识
					// Same override as the "end" branch, taking index 6 and index 7 of
					// otherNature.
					vehicleDto.setNewVehicleFlag(strOtherNature.substring(6, 7));
					vehicleDto
							.setEcdemicVehicleFlag(strOtherNature.substring(7, 8));
					String strNewVehicleFlag = "";
					SimpleDateFormat fdate = new SimpleDateFormat("yyyy-MM-dd");
					String strFirstRegisterDate = fdate.format(fdate.parse(dbPrpCitemCar.getEnrollDate()));
					// Unlike the "end" branch, this reads the start date from the policy main rows
					// loaded at the top. getArr(0) throws when the policy has no main row.
					String strStartDate = fdate.format(fdate.parse(blPrpCmain.getArr(0).getStartDate()));
					if(strStartDate!=null && strFirstRegisterDate!=null){
						String[] start = strStartDate.split("-");
						
						if(start.length==3 && strFirstRegisterDate.length()==10){
							int startYear,startMonth,startDay;
							int firstYear,firstMonth,firstDay;
							
							startYear=Integer.parseInt(start[0]);
							startMonth=Integer.parseInt(start[1]);
							startDay=Integer.parseInt(start[2]);
							
							firstYear = Integer.parseInt(strFirstRegisterDate.substring(0,4));
							firstMonth = Integer.parseInt(strFirstRegisterDate.substring(5,7));
							firstDay = Integer.parseInt(strFirstRegisterDate.substring(8));
							
							System.out.println("startDay-firstDay:"+(startDay-firstDay));
							
							// Same nine-month rule as the "end" branch. For example, registered
							// 2020-01-15 and starting 2020-10-20 gives a month gap of 9 and a day
							// gap of 5, so the flag is "0".
							if(((startYear-firstYear)==1 
								&& ((startMonth-firstMonth+12)<9 
										|| ((startMonth-firstMonth+12)==9 && (startDay-firstDay) <= 0)))
								  || ((startYear-firstYear)==0
										&& ((startMonth-firstMonth)<9
												|| ((startMonth-firstMonth)==9 && (startDay-firstDay) <= 0))
								     )){
								strNewVehicleFlag = "1";
							}else{
								strNewVehicleFlag = "0";
							}
						}
					}
					// As in the "end" branch, an empty string is stored when either date fails the
					// format checks. In this branch the fair market value is set only after the
					// tonnage scaling.
					vehicleDto.setIsNewVehicleFlag(strNewVehicleFlag);
				}
			}
			// 品牌型号
			vehicleDto.setBrandModel(dbPrpCitemCar.getBrandName());
			// 车型代码
			vehicleDto.setModelCode(dbPrpCitemCar.getModelCode());
			// 购置价格
			if (dbPrpCitemCar.getPurchasePrice() != null
					&& !"".equals(dbPrpCitemCar.getPurchasePrice())) {
				vehicleDto.setModiVehiclePrice(Double
						.parseDouble(dbPrpCitemCar
								.getPurchasePrice()));
			}
			// 实际价值计算获取
			realityVehiclePrice = iLogVehicleGParPre
					.dealActualValue(strRiskCode, dbPrpCitemCar
							.getSeatCount(), dbPrpCitemCar
							.getTonCount(), dbPrpCitemCar.getCarKindCode(),
							dbPrpCitemCar.getUseNatureCode(),
							dbPrpCitemCar.getClauseType(), startDate,
							sdfDay.parse(dbPrpCitemCar
									.getEnrollDate()),
							dbPrpCitemCar
									.getPurchasePrice());
			vehicleDto
					.setRealityVehiclePrice(realityVehiclePrice);
			// 车辆来源
			vehicleDto.setCarOrigin(dbPrpCitemCar.getCountryNature());
			// 车座数
			if (dbPrpCitemCar.getSeatCount() != null
					&& !"".equals(dbPrpCitemCar.getSeatCount())) {
				vehicleDto.setSeatCount(Integer.parseInt(dbPrpCitemCar
						.getSeatCount()));
			}
			// 吨位数
			if (dbPrpCitemCar.getTonCount() != null
					&& !"".equals(dbPrpCitemCar.getTonCount())) {
				// The raw tonnage, later divided by 1000 for isFGYW policies.
				vehicleDto.setTonCount(Double.parseDouble(dbPrpCitemCar
						.getTonCount()));
			}
			// 首次注册日期
			if (dbPrpCitemCar.getEnrollDate() != null
					&& !"".equals(dbPrpCitemCar.getEnrollDate())) {
				// The enroll date is parsed a second time, here with sdf and a midnight time, into
				// firstEnrollDate.
				vehicleDto
						.setFirstEnrollDate(sdf.parse(dbPrpCitemCar
								.getEnrollDate()
								+ " 00:00:00"));
			}
			// 车辆使用年限(use_years)
			if (dbPrpCitemCar.getUseYears() != null
					&& !"".equals(dbPrpCitemCar.getUseYears())) {
				vehicleDto.setUseYears(Integer.parseInt(dbPrpCitemCar
						.getUseYears()));
			}
			//过户日期(已转让日期)
			if(dbPrpCitemCar.getTransferDate()!=null && !"".equals(dbPrpCitemCar.getTransferDate())){
				vehicleDto.setTransferDate(sdf.parse(dbPrpCitemCar.getTransferDate()+" 00:00:00"));
			}
			// 号牌号码
			vehicleDto.setLicenseCode(dbPrpCitemCar.getLicenseNo());
			// 排气量
			if (dbPrpCitemCar.getExhaustScale() != null
					&& !"".equals(dbPrpCitemCar.getExhaustScale())) {
				vehicleDto.setExhaustScale(Double
						.parseDouble(dbPrpCitemCar
								.getExhaustScale()));
			}
			// 发动机号
			vehicleDto.setEngineCode(dbPrpCitemCar.getEngineNo());
			// 车架号
			vehicleDto.setFrameCode(dbPrpCitemCar.getFrameNo());
			// 车架号码是否正确标志
			if (dbPrpCitemCar.getIsRightFrameNo() != null) {
				vehicleDto.setBadFrameFlag(dbPrpCitemCar
						.getIsRightFrameNo());
			}
			//商业险计算标志
			if("0586".equals(strRiskCode) || "0587".equals(strRiskCode) || "0526".equals(strRiskCode)){
				// Reads the car-kind flag from the ext row that was looked up by policy number
				// alone.
				if("1".equals(dbPrpCitemCarExt.getCarKindFlag())){
					vehicleDto.setBusinessInsuranceCalculateFlag("按同吨位货车");
				}else if("0".equals(dbPrpCitemCarExt.getCarKindFlag())){
					vehicleDto.setBusinessInsuranceCalculateFlag("否");
				}
			}

			//交强险计算标志
			if("0587".equals(strRiskCode)){
				if("1".equals(dbPrpCitemCarExt.getCarKindFlag())){
					vehicleDto.setCompulsoryInsuranceCalculateFlag("按同吨位货车");
				}else if("0".equals(dbPrpCitemCarExt.getCarKindFlag())){
					vehicleDto.setCompulsoryInsuranceCalculateFlag("否");
				}
			}

			// 号牌种类代码
			vehicleDto.setLicenseKindCode(dbPrpCitemCar
					.getLicenseKindCode());
			// 号牌种类中文解释
			vehicleDto
					.setLicenseKindCN(blPrpDcode.translateCode("LicenseKindCode",
					dbPrpCitemCar
							.getLicenseKindCode(),
							true));
			// 运输货物代码(挂车做保险时录入)
			vehicleDto.setTransportTractorsCode(dbPrpCitemCar
					.getTractorType());
			// 运输货物汉字(挂车做保险时录入)
			vehicleDto.setTransportTractorsCN(blPrpDcode.translateCode(
					"TractorType", dbPrpCitemCar
					.getTractorType(), true));
			// 是否特种车 1:是 0:不是
			vehicleDto.setSpecialCarFlag(dbPrpCitemCar
					.getSpecialCarFlag());
			// 使用性质代码
			vehicleDto
					.setUseNatureCode(dbPrpCitemCar
							.getUseNatureCode());
			// 车辆明细类别代码
			vehicleDto.setCarKindCode(dbPrpCitemCar.getCarKindCode());
			// 车辆种类中文解释
			vehicleDto.setCarKindCN(blPrpDcode.translateCode("CarKind",
					dbPrpCitemCar.getCarKindCode(), true));
			// 号牌颜色代码
			vehicleDto
					.setLicenseColorCode(dbPrpCitemCar
							.getLicenseColorCode());
			// 车辆行驶区域
			if ("11".equals(dbPrpCitemCar.getRunAreaCode())) {
				// Same rule as the "end" branch: area code "11" becomes an empty travel area.
				vehicleDto.setTravelArea("");
			} else {
				vehicleDto.setTravelArea(dbPrpCitemCar.getRunAreaCode());
			}
			// 过户标志
			if (dbPrpCitemCar.getChgOwnerFlag() != null
					&& !"".equals(dbPrpCitemCar.getChgOwnerFlag())) {
				vehicleDto.setChgOwnerFlag(dbPrpCitemCar
						.getChgOwnerFlag());
			}
			// 借用标志
			vehicleDto.setLoanVehicleFlag(dbPrpCitemCar.getLoanVehicleFlag());
			// 车身颜色
			vehicleDto.setColorCode(dbPrpCitemCar.getColorCode());
			// 上几个年度未发生有责任道路交通事故
			// 现在传入的标志并不一定都是7位
			if (strOtherNature.length() >= 7) {
				// Index 6 again. For isFGYW policies this is the same character that was stored as
				// the new-vehicle flag.
				String strOtherFlag = strOtherNature.substring(6, 7);
				if ("1".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("上一个年度未发生有责任道路交通事故");
				} else if ("2".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("上两个年度未发生有责任道路交通事故");
				} else if ("3".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上三个及以上年度未发生有责任道路交通事故");
				} else if ("4".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上一个年度发生一次有责任不涉及死亡的道路交通事故");
				} else if ("5".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上一个年度发生两次及两次以上有责任道路交通事故");
				} else if ("6".equals(strOtherFlag)) {
					vehicleDto
							.setFloatingFactors("上一个年度发生有责任道路交通死亡事故");
				} else if ("7".equals(strOtherFlag)) {
					vehicleDto.setFloatingFactors("费率不浮动");
				}
			}

			// 福港的同吨位都除以的1000
			if (isFGYWFlag) {
				// Divides the stored tonnage by 1000. For example, 15000 becomes 15.0.
				vehicleDto
						.setTonCount(vehicleDto.getTonCount() / 1000);
				// 福港业务传入公平市场价值
				if (dbPrpCitemCar.getFairMarketValue() != null
						&& !"".equals(dbPrpCitemCar.getFairMarketValue())) {
					vehicleDto.setAttributeA(dbPrpCitemCar
							.getFairMarketValue());
				}
			}

			// Same null handling as the "end" branch. A non-numeric weight throws
			// NumberFormatException.
			if (!"".equals(dbPrpCitemCar.getWholeWeight()) && dbPrpCitemCar.getWholeWeight() !=null ){
				vehicleDto.setWholeWeight(Double.parseDouble(dbPrpCitemCar.getWholeWeight()));
			}
		}

		// With any flag other than "end" or "before", only the isFGYW lookup runs and an empty DTO
		// is returned.
		return vehicleDto;

	}

	/**
	 * Takes the applicant, which is the insured row with INSUREDFLAG '2'. Only the first matching
	 * row is used. The DTO stays empty when no row exists or the flag is unrecognised.
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Used once per call to look up the risk level of the applicant's insured code.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		if ("end".equals(flag)) {
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			PrpCPinsuredSchema prpCPinsuredSchema;
			String strPrpCPinsuredCon = "";

			// Selects the insured rows with INSUREDFLAG '2'. The policy number is escaped, and the
			// flag value is a fixed literal.
			strPrpCPinsuredCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' AND INSUREDFLAG = '2' ";

			// query(...) fills the object with the matching rows. getSize() and getArr(i) then
			// read them.
			blPrpCPinsured.query(strPrpCPinsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				// 投保人代码
				applicantDto
						.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				// 投保人名称
				applicantDto
						.setAppliName(prpCPinsuredSchema.getInsuredName());
				// 联系人姓名
				applicantDto
						.setLinkerName(prpCPinsuredSchema.getLinkerName());
				// 联系人电话
				applicantDto.setAppliPhoneNumber(prpCPinsuredSchema
						.getPhoneNumber());
				// 通信地址
				applicantDto.setAppliAddress(prpCPinsuredSchema
						.getInsuredAddress());
				// 联系人手机
				applicantDto.setAppliMobile(prpCPinsuredSchema.getMobile());
				// 联系人电子邮件
				if (!("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587"
						.equals(strRiskCode))
						&& !"0597".equals(strRiskCode)) {
					// Email and postcode are copied for every risk code except 0507, 0577, 0587
					// and 0597. For those four the two fields are left unset.
					applicantDto.setEMail(prpCPinsuredSchema.getEmail());
					// 邮政编码
					applicantDto.setAppliPostCode(prpCPinsuredSchema
							.getPostCode());
				}
				// 投保人风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			}
		} else if ("before".equals(flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			PrpCinsuredSchema prpCinsuredSchema;
			String strPrpCinsuredCon = "";

			// Same condition as the "end" branch, applied to the policy-stage insured table.
			strPrpCinsuredCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' AND INSUREDFLAG = '2' ";

			blPrpCinsured.query(strPrpCinsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// 投保人代码
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				// 投保人名称
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());
				// 联系人姓名
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());
				// 联系人电话
				applicantDto.setAppliPhoneNumber(prpCinsuredSchema
						.getPhoneNumber());
				// 通信地址
				applicantDto.setAppliAddress(prpCinsuredSchema
						.getInsuredAddress());
				// 联系人手机
				applicantDto.setAppliMobile(prpCinsuredSchema.getMobile());
				// 联系人电子邮件
				if (!("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587"
						.equals(strRiskCode))
						&& !"0597".equals(strRiskCode)) {
					// The same four risk codes skip email and postcode here too.
					applicantDto.setEMail(prpCinsuredSchema.getEmail());
					// 邮政编码
					applicantDto.setAppliPostCode(prpCinsuredSchema
							.getPostCode());
				}
				// 投保人风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			}
		}

		return applicantDto;
	}

	/**
	 * Takes the insured, which is the row with INSUREDFLAG '1'. The same condition selects the
	 * nature record, and only the first row of each is used.
	 */
	public InsuredDTO dealEInsured(String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {
		InsuredDTO insuredDto = new InsuredDTO();
		new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";
		if ("end".equals(flag)) {

			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
			PrpCPinsuredSchema prpCPinsuredSchema;
			PrpCPinsuredNatureSchema prpCPinsuredNatureSchema;
			String strPrpCPinsuredCon = "";

			// The same condition string filters both the insured table and the insured-nature
			// table.
			strPrpCPinsuredCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpCPinsuredCon);
			blPrpCPinsuredNature.query(strPrpCPinsuredCon);
			// The nature row is read only when an insured row exists. A nature row on its own is
			// ignored.
			if (blPrpCPinsured.getSize() > 0) {
				prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredNatureSchema = new PrpCPinsuredNatureSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				// 投/被保人性质代码

				if ("3".equals(prpCPinsuredSchema.getInsuredNature())) {
					// Nature "3" is sent as "2" and nature "4" is sent as "1". Any other nature
					// leaves insuredNature unset.
					insuredDto.setInsuredNature("2");
				} else if ("4".equals(prpCPinsuredSchema.getInsuredNature())) {
					insuredDto.setInsuredNature("1");
				}
				// 被保险人代码
				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());
				// 被保险人姓名
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());
				// The six personal fields below come only from the first nature row. They stay
				// unset when no nature row exists.
				if (blPrpCPinsuredNature.getSize() > 0) {
					prpCPinsuredNatureSchema = blPrpCPinsuredNature.getArr(0);
					// 性别
					insuredDto
							.setInsuredSexTitle(prpCPinsuredNatureSchema.getSex());
					// 出生日期
					if (prpCPinsuredNatureSchema.getBirthday() != null
							&& !"".equals(prpCPinsuredNatureSchema.getBirthday())) {
						// A non-empty birthday must be "yyyy-MM-dd", or sdf.parse throws
						// ParseException.
						insuredDto
								.setInsuredBirthdayTitle(sdf
										.parse(prpCPinsuredNatureSchema
												.getBirthday()
												+ " 00:00:00"));
					}
					// 年龄
					if (prpCPinsuredNatureSchema.getAge() != null
							&& !"".equals(prpCPinsuredNatureSchema.getAge())) {
						// Age must be integer text when it is present.
						insuredDto.setInsuredAge(Integer
								.parseInt(prpCPinsuredNatureSchema.getAge()));
					}
					// 职业
					insuredDto.setInsuredJob(prpCPinsuredNatureSchema
							.getJobTitle());
					// 婚姻状况
					insuredDto.setInsuredMarriage(prpCPinsuredNatureSchema
							.getMarriage());
					// 单位电话
					insuredDto.setInsuredUnitPhoneNumber(prpCPinsuredNatureSchema
							.getUnitPhoneNumber());
				}
				// 证件类别
				insuredDto
						.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				// 身份证号
				if ("01".equals(prpCPinsuredSchema.getIdentifyType())) {
					// The identity number is copied only for identify type "01".
					insuredDto.setIdentifyNumber(prpCPinsuredSchema
							.getIdentifyNumber());
				}
				// 被保险人地址
				insuredDto.setIdentifyAddressID(prpCPinsuredSchema
						.getInsuredAddress());
				// 邮政编码
				insuredDto.setInsuredPostCode(prpCPinsuredSchema
						.getPostCode());
				// 移动电话
				insuredDto.setInsuredMobile(prpCPinsuredSchema
						.getMobile());
				// 其他证件号
				if ("4".equals(prpCPinsuredSchema.getInsuredNature())) {
					// Nature "4" also copies the identity number into IdentifyNumberID, so a
					// nature-4 insured with type "01" has it in both fields.
					insuredDto.setIdentifyNumberID(prpCPinsuredSchema
							.getIdentifyNumber());
				}
				// 被保险人行业类别
				insuredDto.setBusinessSortTitle(prpCPinsuredSchema
						.getBusinessSort());
				// 联系人姓名
				insuredDto.setInsuredLinkerName(prpCPinsuredSchema
						.getLinkerName());
				// 被保险人风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				// The risk level is looked up by insured code, the same way as for the applicant.
				insuredDto.setInsuredRiskLevel(strRiskLevel);
			}
		} else if ("before".equals(flag)) {

			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
			PrpCinsuredSchema prpCinsuredSchema;
			PrpCinsuredNatureSchema prpCinsuredNatureSchema;
			String strPrpCinsuredCon = "";

			strPrpCinsuredCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpCinsuredCon);
			blPrpCinsuredNature.query(strPrpCinsuredCon);
			// Policy-stage equivalent of the "end" branch: the first matching insured row, then
			// the first matching nature row.
			if (blPrpCinsured.getSize() > 0) {
				prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				// 投/被保人性质代码

				if ("3".equals(prpCinsuredSchema.getInsuredNature())) {
					// Same nature mapping: "3" becomes "2" and "4" becomes "1".
					insuredDto.setInsuredNature("2");
				} else if ("4".equals(prpCinsuredSchema.getInsuredNature())) {
					insuredDto.setInsuredNature("1");
				}
				// 被保险人代码
				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());
				// 被保险人姓名
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());
				if (blPrpCinsuredNature.getSize() > 0) {
					prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(0);
					// 性别
					insuredDto
							.setInsuredSexTitle(prpCinsuredNatureSchema.getSex());
					// 出生日期
					if (prpCinsuredNatureSchema.getBirthday() != null
							&& !"".equals(prpCinsuredNatureSchema.getBirthday())) {
						insuredDto
								.setInsuredBirthdayTitle(sdf
										.parse(prpCinsuredNatureSchema
												.getBirthday()
												+ " 00:00:00"));
					}
					// 年龄
					if (prpCinsuredNatureSchema.getAge() != null
							&& !"".equals(prpCinsuredNatureSchema.getAge())) {
						insuredDto.setInsuredAge(Integer
								.parseInt(prpCinsuredNatureSchema.getAge()));
					}
					// 职业
					insuredDto.setInsuredJob(prpCinsuredNatureSchema
							.getJobTitle());
					// 婚姻状况
					insuredDto.setInsuredMarriage(prpCinsuredNatureSchema
							.getMarriage());
					// 单位电话
					insuredDto.setInsuredUnitPhoneNumber(prpCinsuredNatureSchema
							.getUnitPhoneNumber());
				}
				// 证件类别
				insuredDto
						.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				// 身份证号
				if ("01".equals(prpCinsuredSchema.getIdentifyType())) {
					// The identity number is again copied only for identify type "01".
					insuredDto.setIdentifyNumber(prpCinsuredSchema
							.getIdentifyNumber());
				}
				// 被保险人地址
				insuredDto.setIdentifyAddressID(prpCinsuredSchema
						.getInsuredAddress());
				// 邮政编码
				insuredDto.setInsuredPostCode(prpCinsuredSchema
						.getPostCode());
				// 移动电话
				insuredDto.setInsuredMobile(prpCinsuredSchema.getMobile());
				// 其他证件号
				if ("4".equals(prpCinsuredSchema.getInsuredNature())) {
					// The nature-4 copy into IdentifyNumberID, as in the "end" branch.
					insuredDto.setIdentifyNumberID(prpCinsuredSchema
							.getIdentifyNumber());
				}
				// 被保险人行业类别
				insuredDto.setBusinessSortTitle(prpCinsuredSchema
						.getBusinessSort());
				// 联系人姓名
				insuredDto.setInsuredLinkerName(prpCinsuredSchema
						.getLinkerName());
				// 被保险人风险级别
				strRiskLevel = dbPrpDcustomLevelTrace
						.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);
			}
		}
		return insuredDto;
	}

	/**
	 * Maps a kind code to a product type. A fixed set of codes maps to "M". Unknown codes pass
	 * through unchanged, and null returns null.
	 */
	public static String encoderNewToOldKindCode(String kindCode)
			throws Exception {
		// Each branch below assigns a value, so this initial empty string is never returned.
		String strProductType = "";
		if ("001".equals(kindCode)) {
			// The match is exact and case-sensitive. For example, "006" gives "D4" and "905" gives
			// "M".
			strProductType = "A";
		} else if ("002".equals(kindCode)) {
			strProductType = "B";
		} else if ("003".equals(kindCode)) {
			strProductType = "D3";
		} else if ("006".equals(kindCode)) {
			strProductType = "D4";
		} else if ("007".equals(kindCode)) {
			strProductType = "G";
		} else if ("201".equals(kindCode)) {
			strProductType = "F";
		} else if ("202".equals(kindCode)) {
			strProductType = "Z";
		} else if ("203".equals(kindCode)) {
			strProductType = "X";
		} else if ("205".equals(kindCode)) {
			strProductType = "L";
		} else if ("206".equals(kindCode)) {
			strProductType = "X3";
		} else if ("208".equals(kindCode)) {
			strProductType = "D2";
		} else if ("211".equals(kindCode)) {
			strProductType = "P";
		} else if ("216".equals(kindCode)) {
			strProductType = "R";
		} else if ("BZ".equals(kindCode)) {
			// "BZ" maps to itself, which is the same result the fallback would give.
			strProductType = "BZ";
		} else if ("801".equals(kindCode) || "802".equals(kindCode)
				|| "803".equals(kindCode) || "806".equals(kindCode)
				|| "807".equals(kindCode) || "902".equals(kindCode)
				|| "903".equals(kindCode) || "905".equals(kindCode)
				|| "906".equals(kindCode) || "908".equals(kindCode)
				|| "916".equals(kindCode)) {
			strProductType = "M";
		} else {
			// Any code not listed is returned as it is. For example, "999" returns "999".
			strProductType = kindCode;
		}
		return strProductType;
	}

	/**
	 * Returns one PlansDTO per item-kind row, each with its own rate factors.
	 */
	public List<PlansDTO> dealEPlans(String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {

		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		if ("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			PrpCPitemKindSchema prpCPitemKindSchema;
			String strPrpCPitemKindCon = "";

			// Selects every item-kind row of the policy in the order the database returns them. No
			// ORDER BY is given.
			strPrpCPitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";

			blPrpCPitemKind.query(strPrpCPitemKindCon);
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// 险别名称
				plansDto.setKindName(prpCPitemKindSchema.getKindName());
				// 险别代码
				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				// 是否不计免赔
				if(prpCPitemKindSchema.getFlag().length()>4){
					plansDto.setIsbjmp(prpCPitemKindSchema.getFlag().substring(4, 5));
				}
				// 费率
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					// Each numeric column below is parsed only when it is non-empty, and
					// non-numeric text throws.
					plansDto.setPremiumRate(Double
							.parseDouble(prpCPitemKindSchema.getRate()));
				}
				// 费率系数
				if (prpCPitemKindSchema.getDiscount() != null
						&& !"".equals(prpCPitemKindSchema.getDiscount())) {
					plansDto.setPremiumFactor(Double
							.parseDouble(prpCPitemKindSchema.getDiscount()));
				}
				// 标准保费
				if (prpCPitemKindSchema.getBenchMarkPremium() != null
						&& !"".equals(prpCPitemKindSchema.getBenchMarkPremium())) {
					plansDto
							.setStandardPremium(Double
									.parseDouble(prpCPitemKindSchema
											.getBenchMarkPremium()));
				}
				// 参考保费
				if (prpCPitemKindSchema.getBasePremium() != null
						&& !"".equals(prpCPitemKindSchema.getBasePremium())) {
					plansDto
							.setReferencePremium(Double
									.parseDouble(prpCPitemKindSchema
											.getBasePremium()));
				}
				// 保额
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema
							.getAmount()));
				}
				// 保费
				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema
							.getPremium()));
				}

				// 因子
				List<RateFactorsDTO> listRateFactors = new ArrayList<RateFactorsDTO>();

				// Rate factors are fetched for each row by that row's own policy number and kind
				// code. The proposal and endorsement arguments are passed as empty strings.
				listRateFactors = dealERateFactors("", prpCPitemKindSchema
						.getPolicyNo(), "", prpCPitemKindSchema.getKindCode(),
						"end");

				plansDto.setRateFactorsOBJLIST(listRateFactors);
				// One PlansDTO is added per item-kind row, in query order.
				listPlans.add(plansDto);
			}
		} else if ("before".equals(flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			PrpCitemKindSchema prpCitemKindSchema;
			String strPrpCitemKindCon = "";

			strPrpCitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";
			// Same selection as the "end" branch, applied to the policy-stage item-kind table.
			blPrpCitemKind.query(strPrpCitemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// 险别名称
				plansDto.setKindName(prpCitemKindSchema.getKindName());
				// 险别代码
				plansDto.setKindCode(prpCitemKindSchema.getKindCode());

				// 是否不计免赔
				if(prpCitemKindSchema.getFlag().length()>4){
					// Same rule as above: the fifth character of the flag, when the flag is longer
					// than four.
					plansDto.setIsbjmp(prpCitemKindSchema.getFlag().substring(4, 5));
				}
				// 费率
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double
							.parseDouble(prpCitemKindSchema.getRate()));
				}
				// 费率系数
				if (prpCitemKindSchema.getDiscount() != null
						&& !"".equals(prpCitemKindSchema.getDiscount())) {
					plansDto.setPremiumFactor(Double
							.parseDouble(prpCitemKindSchema.getDiscount()));
				}
				// 标准保费
				if (prpCitemKindSchema.getBenchMarkPremium() != null
						&& !"".equals(prpCitemKindSchema.getBenchMarkPremium())) {
					plansDto
							.setStandardPremium(Double
									.parseDouble(prpCitemKindSchema
											.getBenchMarkPremium()));
				}
				// 参考保费
				if (prpCitemKindSchema.getBasePremium() != null
						&& !"".equals(prpCitemKindSchema.getBasePremium())) {
					plansDto
							.setReferencePremium(Double
									.parseDouble(prpCitemKindSchema
											.getBasePremium()));
				}
				// 保额
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema
							.getAmount()));
				}
				// 保费
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					// Premium is set only when the column is non-empty. Otherwise the DTO default
					// stays.
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema
							.getPremium()));
				}
				// 因子
				List<RateFactorsDTO> listRateFactors = new ArrayList<RateFactorsDTO>();

				// The "before" branch still reads rate factors with flag "end", which means from
				// the endorsement profit table.
				listRateFactors = dealERateFactors("", prpCitemKindSchema
						.getPolicyNo(), "", prpCitemKindSchema.getKindCode(),
						"end");

				plansDto.setRateFactorsOBJLIST(listRateFactors);
				listPlans.add(plansDto);
			}
		}
		return listPlans;
	}

	/**
	 * Reads adjustment factors and their code translations from the item and ext records.
	 */
	public FactorsDTO dealEFactors(String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {
		FactorsDTO factorsDto = new FactorsDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		if ("end".equals(flag)) {

			DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
			DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
			String strOtherNature = "";
			dbPrpCPitemCar.getInfo(strPolicyNo, "1");
			// Both rows use the policy number and key "1". The "before" branch loads its ext row
			// by policy number alone.
			dbPrpCPitemCarExt.getInfo(strPolicyNo, "1");
			// 从末次索赔至今未赔因子
			if (dbPrpCPitemCarExt.getClaimAdjustValue() != null
					&& !"".equals(dbPrpCPitemCarExt.getClaimAdjustValue())) {
				// The no-claim factor comes from the ext row's ClaimAdjustValue.
				factorsDto.setWpkFactor(Double
						.parseDouble(dbPrpCPitemCarExt.getClaimAdjustValue()));
			}
			// 无赔款优待类型中文解释
			factorsDto.setWpkName(blPrpDcode.translateCode("NoClaimFavorType",
					dbPrpCPitemCarExt.getNoClaimFavorType(), true));

			// 按AddonCount设定因子
			if ("1".equals(dbPrpCPitemCar.getAddonCount())) {
				// AddonCount "1" gives a factor of 0.9 and "2" gives 1. Any other value leaves the
				// factor unset.
				factorsDto.setJtwfFactor(0.9);
			} else if ("2".equals(dbPrpCPitemCar.getAddonCount())) {
				factorsDto.setJtwfFactor(1);
			}
			// AddonCount中文解释
			factorsDto.setJtwfName(blPrpDcode.translateCode("AddonCount",
					dbPrpCPitemCar.getAddonCount(), true));

			// 平均行驶里程系数
			if (dbPrpCPitemCar.getDriveMileageQuotiety() != null
					&& !"".equals(dbPrpCPitemCar.getDriveMileageQuotiety())) {
				factorsDto.setPjxsFactor(Double.parseDouble(dbPrpCPitemCar
						.getDriveMileageQuotiety()));
			}
			// 平均行驶里程系数中文解释
			strOtherNature = dbPrpCPitemCar.getOtherNature();
			// Position 8 of otherNature is the annual-mileage code and position 2 is the loyalty
			// code. Each is read only when the string is long enough.
			if (strOtherNature.length() > 7) {
				// The RunPerYear code is the eighth character, index 7. For example, "ABCDEFGHIJ"
				// translates "H".
				factorsDto.setPjxsName(blPrpDcode.translateCode("RunPerYear",
						strOtherNature.substring(7, 8), true));
			}
			// 忠诚度调整值
			if (dbPrpCPitemCarExt.getLoyaltyAdjustValue() != null
					&& !"".equals(dbPrpCPitemCarExt.getLoyaltyAdjustValue())) {
				factorsDto.setTbndFactor(Double.parseDouble(dbPrpCPitemCarExt
						.getLoyaltyAdjustValue()));
			}
			// 投保年度忠诚度--因子调整
			if (strOtherNature.length() > 1) {
				// The CustomerLoyal code is the second character, index 1. A null otherNature
				// throws at the first length check.
				factorsDto.setTbndName(blPrpDcode.translateCode(
						"CustomerLoyal", strOtherNature.substring(1, 2), true));
			}
			// 多险种折让系数
			if (dbPrpCPitemCar.getMultiRiskRate() != null
					&& !"".equals(dbPrpCPitemCar.getMultiRiskRate())) {
				// The multi-risk discount factor is parsed only when present.
				factorsDto.setDxzFactor(Double.parseDouble(dbPrpCPitemCar
						.getMultiRiskRate()));
			}
			// 行驶区域系数
			if (dbPrpCPitemCar.getTerritoryQuotiety() != null
					&& !"".equals(dbPrpCPitemCar.getTerritoryQuotiety())) {
				factorsDto.setXsqyFactor(Double.parseDouble(dbPrpCPitemCar
						.getTerritoryQuotiety()));
			}
			// 行驶区域中文解释
			factorsDto.setXsqyName(blPrpDcode.translateCode("RunArea",
					dbPrpCPitemCar.getRunAreaCode(), true));
			// 连续承保特权
			if (dbPrpCPitemCar.getCarmodelRecord() != null
					&& !"".equals(dbPrpCPitemCar.getCarmodelRecord())) {
				// The CarmodelRecord column must hold numeric text when it is present.
				factorsDto.setLjxtFactor(Double.parseDouble(dbPrpCPitemCar
						.getCarmodelRecord()));
			}

			// 车上本单投保第三者责任险历史出险情况--因子调整
			if (dbPrpCPitemCarExt.getThisDamagedB() != null
					&& !"".equals(dbPrpCPitemCarExt.getThisDamagedB())) {
				// ThisDamagedB feeds the Cdsp factor. ThisDamagedA feeds the Yqpf factor just
				// below.
				factorsDto.setCdspFactor(Double.parseDouble(dbPrpCPitemCarExt
						.getThisDamagedB()));
			}

			// 车上本单投保司机责任险历史出险情况--因子调整
			if (dbPrpCPitemCarExt.getThisDamagedA() != null
					&& !"".equals(dbPrpCPitemCarExt.getThisDamagedA())) {
				factorsDto.setYqpfFactor(Double.parseDouble(dbPrpCPitemCarExt
						.getThisDamagedA()));
			}
		} else if ("before".equals(flag)) {
			DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
			DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
			new BLCIInsureDemand();
			new BLCIProfitDetail();
			String strOtherNature = "";
			String strCIInsuredemand = "";
			String strCIProfitDetail = "";
			dbPrpCitemCar.getInfo(strPolicyNo, "1");
			// Single-argument lookup, unlike the two-part key used for the car row just above.
			dbPrpCitemCarExt.getInfo(strPolicyNo);

			// 按AddonCount设定因子
			if ("1".equals(dbPrpCitemCar.getAddonCount())) {
				// Same AddonCount rule: "1" gives 0.9 and "2" gives 1.
				factorsDto.setJtwfFactor(0.9);
			} else if ("2".equals(dbPrpCitemCar.getAddonCount())) {
				factorsDto.setJtwfFactor(1);
			}
			// AddonCount中文解释
			if(dbPrpCitemCar.getAddonCount()!=null && !"".equals(dbPrpCitemCar.getAddonCount())){
				// Here the translation runs only for a non-empty AddonCount.
				factorsDto.setJtwfName(blPrpDcode.translateCode("AddonCount",
					dbPrpCitemCar.getAddonCount(), true));
			}

			// 平均行驶里程系数
			if (dbPrpCitemCar.getDriveMileageQuotiety() != null
					&& !"".equals(dbPrpCitemCar.getDriveMileageQuotiety())) {
				factorsDto.setPjxsFactor(Double.parseDouble(dbPrpCitemCar
						.getDriveMileageQuotiety()));
			}
			// 平均行驶里程系数中文解释
			strOtherNature = dbPrpCitemCar.getOtherNature();
			if (strOtherNature.length() > 7) {
				// Same otherNature positions as the "end" branch: index 7 for the mileage code and
				// index 1 for loyalty.
				factorsDto.setPjxsName(blPrpDcode.translateCode("RunPerYear",
						strOtherNature.substring(7, 8), true));
			}
			// 投保年度忠诚度--因子调整
			if (strOtherNature.length() > 1) {
				factorsDto.setTbndName(blPrpDcode.translateCode(
						"CustomerLoyal", strOtherNature.substring(1, 2), true));
			}
			// 多险种折让系数
			if (dbPrpCitemCar.getMultiRiskRate() != null
					&& !"".equals(dbPrpCitemCar.getMultiRiskRate())) {
				factorsDto.setDxzFactor(Double.parseDouble(dbPrpCitemCar
						.getMultiRiskRate()));
			}
			// 行驶区域系数
			if (dbPrpCitemCar.getTerritoryQuotiety() != null
					&& !"".equals(dbPrpCitemCar.getTerritoryQuotiety())) {
				factorsDto.setXsqyFactor(Double.parseDouble(dbPrpCitemCar
						.getTerritoryQuotiety()));
			}
			// 行驶区域中文解释
			factorsDto.setXsqyName(blPrpDcode.translateCode("RunArea",
					dbPrpCitemCar.getRunAreaCode(), true));
			// 连续承保特权
			if (dbPrpCitemCar.getCarmodelRecord() != null
					&& !"".equals(dbPrpCitemCar.getCarmodelRecord())) {
				factorsDto.setLjxtFactor(Double.parseDouble(dbPrpCitemCar
						.getCarmodelRecord()));
			}

			// 从末次索赔至今未赔因子
			if (dbPrpCitemCarExt.getClaimAdjustValue() != null
					&& !"".equals(dbPrpCitemCarExt.getClaimAdjustValue())) {
				// In this branch the ext-based factors are read after the car-row factors. Each
				// one sets a separate field, so the order does not change the result.
				factorsDto.setWpkFactor(Double
						.parseDouble(dbPrpCitemCarExt.getClaimAdjustValue()));
			}
			// 无赔款优待类型中文解释
			factorsDto.setWpkName(blPrpDcode.translateCode("NoClaimFavorType",
					dbPrpCitemCarExt.getNoClaimFavorType(), true));
			// 忠诚度调整值
			if (dbPrpCitemCarExt.getLoyaltyAdjustValue() != null
					&& !"".equals(dbPrpCitemCarExt.getLoyaltyAdjustValue())) {
				factorsDto.setTbndFactor(Double.parseDouble(dbPrpCitemCarExt
						.getLoyaltyAdjustValue()));
			}
			// 车上本单投保第三者责任险历史出险情况--因子调整
			if (dbPrpCitemCarExt.getThisDamagedB() != null
					&& !"".equals(dbPrpCitemCarExt.getThisDamagedB())) {
				factorsDto.setCdspFactor(Double.parseDouble(dbPrpCitemCarExt
						.getThisDamagedB()));
			}
			// 车上本单投保司机责任险历史出险情况--因子调整
			if (dbPrpCitemCarExt.getThisDamagedA() != null
					&& !"".equals(dbPrpCitemCarExt.getThisDamagedA())) {
				factorsDto.setYqpfFactor(Double.parseDouble(dbPrpCitemCarExt
						.getThisDamagedA()));
			}
		}
		return factorsDto;

	}

	/**
	 * Drivers are returned in SERIALNO order, one DTO per row.
	 */
	public List<DriverDTO> dealEDriver(String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {
		List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
		if ("end".equals(flag)) {
			BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
			PrpCPcarDriverSchema prpCPcarDriverSchema;
			String strPrpCPcarDriverCon = "";

			// The ORDER BY is appended to the condition, so query(...) must place the condition at
			// the end of its SQL.
			strPrpCPcarDriverCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCPcarDriver.query(strPrpCPcarDriverCon);
			for (int i = 0; i < blPrpCPcarDriver.getSize(); i++) {
				prpCPcarDriverSchema = new PrpCPcarDriverSchema();
				DriverDTO driverDto = new DriverDTO();
				prpCPcarDriverSchema = blPrpCPcarDriver.getArr(i);
				// 驾驶人名称
				driverDto.setPersonName(prpCPcarDriverSchema.getDriverName());
				// 驾驶证号
				driverDto.setLicenseCode(prpCPcarDriverSchema
						.getDrivingLicenseNo());
				// 性别
				driverDto.setSex(prpCPcarDriverSchema.getSex());

				// 年龄
				if (prpCPcarDriverSchema.getAge() != null
						&& !"".equals(prpCPcarDriverSchema.getAge())) {
					// Age must be integer text when it is present.
					driverDto.setAge(Integer.parseInt(prpCPcarDriverSchema
							.getAge()));
				}
				// 出生日期
				if (prpCPcarDriverSchema.getAwardLicenseOrgan() != null
						&& !"".equals(prpCPcarDriverSchema.getAwardLicenseOrgan())) {
					// The birthday is parsed from the AwardLicenseOrgan column, which must
					// therefore hold a "yyyy-MM-dd" date.
					driverDto.setBirthday(sdf.parse(prpCPcarDriverSchema.getAwardLicenseOrgan()
							+ " 00:00:00"));
				}
				// 取证日期
				if (prpCPcarDriverSchema.getAcceptLicenseDate() != null
						&& !"".equals(prpCPcarDriverSchema.getAcceptLicenseDate())) {
					// The licence acceptance date becomes a midnight Date when it is present.
					driverDto
							.setCarDriverAcceptLicenseDate(sdf
									.parse(prpCPcarDriverSchema
											.getAcceptLicenseDate()
											+ " 00:00:00"));
				}
				// 准驾车型
				driverDto.setDrivingCarType(prpCPcarDriverSchema
						.getDrivingCarType());
				// One DriverDTO is added per row, in SERIALNO order.
				listDriver.add(driverDto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
			PrpCcarDriverSchema prpCcarDriverSchema;
			String strPrpCcarDriverCon = "";

			strPrpCcarDriverCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			// Same SERIALNO ordering on the policy-stage driver table.
			blPrpCcarDriver.query(strPrpCcarDriverCon);
			for (int i = 0; i < blPrpCcarDriver.getSize(); i++) {
				prpCcarDriverSchema = new PrpCcarDriverSchema();
				DriverDTO driverDto = new DriverDTO();
				prpCcarDriverSchema = blPrpCcarDriver.getArr(i);
				// 驾驶人名称
				driverDto.setPersonName(prpCcarDriverSchema.getDriverName());
				// 驾驶证号
				driverDto.setLicenseCode(prpCcarDriverSchema
						.getDrivingLicenseNo());
				// 性别
				driverDto.setSex(prpCcarDriverSchema.getSex());

				// 年龄
				if (prpCcarDriverSchema.getAge() != null
						&& !"".equals(prpCcarDriverSchema.getAge())) {
					driverDto
							.setAge(Integer.parseInt(prpCcarDriverSchema.getAge()));
				}
				// 出生日期
				if (prpCcarDriverSchema.getAwardLicenseOrgan() != null
						&& !"".equals(prpCcarDriverSchema.getAwardLicenseOrgan())) {
					// The same AwardLicenseOrgan column is parsed as the birthday here.
					driverDto.setBirthday(sdf.parse(prpCcarDriverSchema.getAwardLicenseOrgan()
							+ " 00:00:00"));
				}
				// 取证日期
				if (prpCcarDriverSchema.getAcceptLicenseDate() != null
						&& !"".equals(prpCcarDriverSchema.getAcceptLicenseDate())) {
					driverDto.setCarDriverAcceptLicenseDate(sdf
							.parse(prpCcarDriverSchema.getAcceptLicenseDate()
									+ " 00:00:00"));
				}
				// 准驾车型
				driverDto.setDrivingCarType(prpCcarDriverSchema
						.getDrivingCarType());
				listDriver.add(driverDto);
			}
		}

		return listDriver;
	}

	/**
	 * Only the first car/ship tax row for the policy is mapped. The DTO stays empty when there is
	 * none.
	 */
	public TaxDTO dealETax(String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {
		TaxDTO tax = new TaxDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		if ("end".equals(flag)) {
			BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
			PrpCPcarshipTaxSchema prpCPcarshipTaxSchema;
			String strPrpCPcarshipTaxCon = "";

			// No ORDER BY is given, so the row used by getArr(0) is the first one the database
			// returns.
			strPrpCPcarshipTaxCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";
			blPrpCPcarshipTax.query(strPrpCPcarshipTaxCon);
			if (blPrpCPcarshipTax.getSize() > 0) {
				prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
				prpCPcarshipTaxSchema = blPrpCPcarshipTax.getArr(0);
				// 纳税义务及完税证明信息减免税标志
				tax.setTaxRelif(prpCPcarshipTaxSchema.getTaxRelifFlag());
				// 完税证明信息整备质量
				if (prpCPcarshipTaxSchema.getCompleteKerbMass() != null
						&& !"".equals(prpCPcarshipTaxSchema
								.getCompleteKerbMass())) {
					// The kerb mass is parsed as a double when it is present.
					tax.setCompleteKerbMass(Double
							.parseDouble(prpCPcarshipTaxSchema
									.getCompleteKerbMass()));
				}
				// 完税证明信息排气量
				if (prpCPcarshipTaxSchema.getCompleteExHaustScale() != null
						&& !"".equals(prpCPcarshipTaxSchema
								.getCompleteExHaustScale())) {
					tax.setCompleteExHaustScale(Double
							.parseDouble(prpCPcarshipTaxSchema
									.getCompleteExHaustScale()));
				}
				// 完税证明信息核定载客
				if (prpCPcarshipTaxSchema.getCompleteSeatCount() != null
						&& !"".equals(prpCPcarshipTaxSchema
								.getCompleteSeatCount())) {
					// The seat count may be stored with decimals, so it is parsed as a double and
					// truncated. For example, "5.0" becomes 5.
					tax.setCompleteSeatCount((int) Double
							.parseDouble(prpCPcarshipTaxSchema
									.getCompleteSeatCount()));
				}
				// 纳税人识别号
				tax.setTaxpayerIdentifier(prpCPcarshipTaxSchema
						.getTaxpayerIdentifier());
				// 纳税人代码
				tax.setTaxRegistryNumber(prpCPcarshipTaxSchema
						.getTaxpayerCode());
				// 纳税人名称
				tax.setTaxpayerName(prpCPcarshipTaxSchema.getTaxpayerName());
				// 应缴税款
				if (prpCPcarshipTaxSchema.getTaxDue() != null
						&& !"".equals(prpCPcarshipTaxSchema.getTaxDue())) {
					// The tax due must be numeric text when it is present.
					tax.setTaxDue(Double.parseDouble(prpCPcarshipTaxSchema
							.getTaxDue()));
				}
				// 计税单位
				if (prpCPcarshipTaxSchema.getTaxUnit() != null
						&& !"".equals(prpCPcarshipTaxSchema.getTaxUnit())) {
					tax.setTaxUnit(Double.parseDouble(prpCPcarshipTaxSchema
							.getTaxUnit()));
				}
				// 是否上次纳税
				tax.setPayLastYear(prpCPcarshipTaxSchema.getPayLastYear());

				// 实缴税款
				if (prpCPcarshipTaxSchema.getTaxActual() != null
						&& !"".equals(prpCPcarshipTaxSchema.getTaxActual())) {
					tax.setTaxActual(Double.parseDouble(prpCPcarshipTaxSchema
							.getTaxActual()));
				}
				// 上次完税金额
				if (prpCPcarshipTaxSchema.getPreviousPay() != null
						&& !"".equals(prpCPcarshipTaxSchema.getPreviousPay())) {
					tax.setPreviousPay(Double.parseDouble(prpCPcarshipTaxSchema
							.getPreviousPay()));
				}
				// The proof code is taken from the PaidFreeCertificate column.
				tax.setTaxProofCode(prpCPcarshipTaxSchema
						.getPaidFreeCertificate());
				// The exemption model is translated from TaxUnitText using the DeductionDueType
				// code list.
				tax.setDutyFreeModel(blPrpDcode.translateCode(
						"DeductionDueType", prpCPcarshipTaxSchema
								.getTaxUnitText(), true));
				// 滞纳金
				if (prpCPcarshipTaxSchema.getLateFee() != null
						&& !"".equals(prpCPcarshipTaxSchema.getLateFee())) {
					tax.setLateFee(Double.parseDouble(prpCPcarshipTaxSchema
							.getLateFee()));
				}
				// Both tax-office fields are copied as they are.
				tax.setTaxComCode(prpCPcarshipTaxSchema.getTaxComCode());
				tax.setTaxComName(prpCPcarshipTaxSchema.getTaxComName());
				// ExtendChar1 否:0，是:1
				if ("0".equals(prpCPcarshipTaxSchema.getExtendChar1())) {
					// ExtendChar1 "0" becomes "否" and "1" becomes "是". Any other value leaves
					// isLowerCar unset.
					tax.setIsLowerCar("否");
				} else if ("1".equals(prpCPcarshipTaxSchema.getExtendChar1())) {
					tax.setIsLowerCar("是");
				}
			}
		} else if ("before".equals(flag)) {

			BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
			PrpCcarshipTaxSchema prpCcarshipTaxSchema;
			String strPrpCcarshipTaxCon = "";

			strPrpCcarshipTaxCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";
			// Same first-row rule on the policy-stage tax table.
			blPrpCcarshipTax.query(strPrpCcarshipTaxCon);
			if (blPrpCcarshipTax.getSize() > 0) {
				prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
				prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(0);
				// 纳税义务及完税证明信息减免税标志
				tax.setTaxRelif(prpCcarshipTaxSchema.getTaxRelifFlag());
				// 完税证明信息整备质量
				if (prpCcarshipTaxSchema.getCompleteKerbMass() != null
						&& !"".equals(prpCcarshipTaxSchema
								.getCompleteKerbMass())) {
					tax.setCompleteKerbMass(Double
							.parseDouble(prpCcarshipTaxSchema
									.getCompleteKerbMass()));
				}
				// 完税证明信息排气量
				if (prpCcarshipTaxSchema.getCompleteExHaustScale() != null
						&& !"".equals(prpCcarshipTaxSchema
								.getCompleteExHaustScale())) {
					tax.setCompleteExHaustScale(Double
							.parseDouble(prpCcarshipTaxSchema
									.getCompleteExHaustScale()));
				}
				// 完税证明信息核定载客
				if (prpCcarshipTaxSchema.getCompleteSeatCount() != null
						&& !"".equals(prpCcarshipTaxSchema
								.getCompleteSeatCount())) {
					// Parsed as a double and truncated to int, so "7.0" gives 7.
					tax.setCompleteSeatCount((int) Double
							.parseDouble(prpCcarshipTaxSchema
									.getCompleteSeatCount()));
				}
				// 纳税人识别号
				tax.setTaxpayerIdentifier(prpCcarshipTaxSchema
						.getTaxpayerIdentifier());
				// 纳税人代码
				tax.setTaxRegistryNumber(prpCcarshipTaxSchema
						.getTaxpayerCode());
				// 纳税人名称
				tax.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
				// 应缴税款
				if (prpCcarshipTaxSchema.getTaxDue() != null
						&& !"".equals(prpCcarshipTaxSchema.getTaxDue())) {
					tax.setTaxDue(Double.parseDouble(prpCcarshipTaxSchema
							.getTaxDue()));
				}
				// 计税单位
				if (prpCcarshipTaxSchema.getTaxUnit() != null
						&& !"".equals(prpCcarshipTaxSchema.getTaxUnit())) {
					tax.setTaxUnit(Double.parseDouble(prpCcarshipTaxSchema
							.getTaxUnit()));
				}
				// 是否上次纳税
				tax.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());

				// 实缴税款
				if (prpCcarshipTaxSchema.getTaxActual() != null
						&& !"".equals(prpCcarshipTaxSchema.getTaxActual())) {
					tax.setTaxActual(Double.parseDouble(prpCcarshipTaxSchema
							.getTaxActual()));
				}

				// 上次完税金额
				if (prpCcarshipTaxSchema.getPreviousPay() != null
						&& !"".equals(prpCcarshipTaxSchema.getPreviousPay())) {
					tax.setPreviousPay(Double.parseDouble(prpCcarshipTaxSchema
							.getPreviousPay()));
				}
				tax.setTaxProofCode(prpCcarshipTaxSchema
						.getPaidFreeCertificate());
				// Same DeductionDueType translation of TaxUnitText as in the "end" branch.
				tax.setDutyFreeModel(blPrpDcode.translateCode(
						"DeductionDueType", prpCcarshipTaxSchema
								.getTaxUnitText(), true));
				// 滞纳金
				if (prpCcarshipTaxSchema.getLateFee() != null
						&& !"".equals(prpCcarshipTaxSchema.getLateFee())) {
					tax.setLateFee(Double.parseDouble(prpCcarshipTaxSchema
							.getLateFee()));
				}
				tax.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
				tax.setTaxComName(prpCcarshipTaxSchema.getTaxComName());
				// ExtendChar1 否:0，是:1
				if ("0".equals(prpCcarshipTaxSchema.getExtendChar1())) {
					// Same ExtendChar1 mapping as above.
					tax.setIsLowerCar("否");
				} else if ("1".equals(prpCcarshipTaxSchema.getExtendChar1())) {
					tax.setIsLowerCar("是");
				}
			}
		}
		return tax;
	}

	/**
	 * Rows are ordered by SERIALNO and LINENO, and clause text lines are concatenated per serial
	 * number. When the serial number changes, the text collected so far is emitted under the
	 * previous row's code. The last row emits the final group.
	 */
	public List<SpecialTermItemListDTO> dealESpecialTermItem(
			String strRiskCode, String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {
		List<SpecialTermItemListDTO> listSYXItem = new ArrayList<SpecialTermItemListDTO>();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpDclauseCon = "";

		if ("end".equals(flag)) {
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			PrpCPengageSchema prpCPengageSchema;
			String strPrpCPengageCon = "";
			String strClauseCode = "";
			// Starts at "1", so a first row with serial "1" does not trigger an emit.
			String strSerialno = "1";
			String strClauseName = "";
			String strText = "";

			// Ordering by SERIALNO and then LINENO keeps each clause's text lines together and in
			// line order for the concatenation below. SERIALNO is compared as a String, so "01"
			// does not equal "1".
			strPrpCPengageCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpCPengageCon);
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
				// For example, serials 1, 1, 2, 3 with texts a, b, c, d give three items: serial 1
				// with "ab", serial 2 with "c" and serial 3 with "d".
				if (!blPrpCPengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// When the first row's serial is not "1", there is no previous group, so the
					// row is skipped and its text is not collected.
					if (i == 0) {
						continue;
					}
					// The group that just ended belongs to the previous row, so its serial and
					// clause code are read from there.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					// 特约序号
					SYXItemDto.setSerialCode(Long.parseLong(prpCPengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					SYXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					// Looks up the clause name by clause code. Only the first matching row is
					// used.
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						// If the clause lookup finds nothing, the name from the previous clause is
						// kept.
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					SYXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					SYXItemDto.setSpecialTermText(strText);
					listSYXItem.add(SYXItemDto);
					// The buffer is cleared before the current row's text is appended below, so
					// the new group starts with that row.
					strText = "";
				}
				// Each row's text is appended. The text of the last row is included before the
				// final emit.
				strText += blPrpCPengage.getArr(i).getClauses();
				// 获得最后一条数据
				if (i == blPrpCPengage.getSize() - 1) {
					SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					// The final group is emitted with the last row's own serial and clause code.
					prpCPengageSchema = blPrpCPengage.getArr(i);
					// 特约序号
					SYXItemDto.setSerialCode(Long.parseLong(prpCPengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					SYXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					SYXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					SYXItemDto.setSpecialTermText(strText);
					listSYXItem.add(SYXItemDto);
				}
			}
		} else if ("before".equals(flag)) {

			BLPrpCengage blPrpCengage = new BLPrpCengage();
			PrpCengageSchema prpCengageSchema;
			String strPrpCengageCon = "";
			String strClauseCode = "";
			String strSerialno = "1";
			String strClauseName = "";
			String strText = "";

			strPrpCengageCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO, LINENO";
			// Same grouping as the "end" branch, applied to the policy-stage engage table.
			blPrpCengage.query(strPrpCengageCon);
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				if (!blPrpCengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
					prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The "before" loop has no i == 0 guard, so a first serial other than "1"
					// reads getArr(-1).
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					// 特约序号
					SYXItemDto.setSerialCode(Long.parseLong(prpCengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					SYXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					SYXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					SYXItemDto.setSpecialTermText(strText);
					listSYXItem.add(SYXItemDto);
					strText = "";
				}
				// The same accumulation as the "end" branch: text is appended after any emit.
				strText += blPrpCengage.getArr(i).getClauses();
				// 获得最后一条数据
				if (i == blPrpCengage.getSize() - 1) {
					SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
					prpCengageSchema = new PrpCengageSchema();
					// The final group takes the last row's serial and clause code.
					prpCengageSchema = blPrpCengage.getArr(i);
					// 特约序号
					SYXItemDto.setSerialCode(Long.parseLong(prpCengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					SYXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					SYXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					SYXItemDto.setSpecialTermText(strText);
					listSYXItem.add(SYXItemDto);
				}
			}
		}
		return listSYXItem;
	}

	/**
	 * The "before" loop differs from the "end" loop: it has no i == 0 guard, so a first row whose
	 * serial number is not "1" reads getArr(-1).
	 */
	public List<CompulsoryInsuranceSpecialTermDTO> dealECompulsoryInsuranceSpecialTerm(
			String strRiskCode, String strPolicyNo, String strEndorseNo,
			String flag) throws Exception {
		List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpDclauseCon = "";
		if ("end".equals(flag)) {
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			PrpCPengageSchema prpCPengageSchema;
			String strPrpCPengageCon = "";
			String strSerialno = "1";
			String strClauseCode = "";
			String strClauseName = "";
			String strText = "";

			strPrpCPengageCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO, LINENO";
			// Reads the same engage rows with the same condition as dealESpecialTermItem. Only the
			// DTO type and the placement of the serial update differ.
			blPrpCPengage.query(strPrpCPengageCon);
			for (int i = 0; i < blPrpCPengage.getSize(); i++) {
				if (!blPrpCPengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					// Here the serial number is updated only after the i == 0 check. A first row
					// with serial other than "1" therefore keeps strSerialno at "1", and the next
					// row with the same serial emits again.
					if (i == 0) {
						continue;
					}
					// From the second row on, this is the same flow as dealESpecialTermItem.
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);
					// 特约序号
					JQXItemDto.setSerialCode(Long.parseLong(prpCPengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					JQXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					JQXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					JQXItemDto.setSpecialTermText(strText);
					listJQXItem.add(JQXItemDto);
					strText = "";
				}
				// Rows skipped by continue never reach this line, so their text is not collected.
				strText += blPrpCPengage.getArr(i).getClauses();
				// 获得最后一条数据
				if (i == blPrpCPengage.getSize() - 1) {
					CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					// 特约序号
					JQXItemDto.setSerialCode(Long.parseLong(prpCPengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCPengageSchema.getClauseCode();
					JQXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					JQXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					JQXItemDto.setSpecialTermText(strText);
					listJQXItem.add(JQXItemDto);
				}
			}
		} else if ("before".equals(flag)) {

			BLPrpCengage blPrpCengage = new BLPrpCengage();
			PrpCengageSchema prpCengageSchema;
			String strPrpCengageCon = "";
			String strSerialno = "1";
			String strClauseCode = "";
			String strClauseName = "";
			String strText = "";

			strPrpCengageCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO, LINENO";
			// Same grouping on the policy-stage engage table, built into compulsory-insurance
			// DTOs.
			blPrpCengage.query(strPrpCengageCon);
			for (int i = 0; i < blPrpCengage.getSize(); i++) {
				if (!blPrpCengage.getArr(i).getSerialNo()
						.equals(strSerialno)) {
					CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
					prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// As the class doc of this method states, there is no i == 0 guard here.
					prpCengageSchema = blPrpCengage.getArr(i - 1);
					// 特约序号
					JQXItemDto.setSerialCode(Long.parseLong(prpCengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					JQXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					JQXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					JQXItemDto.setSpecialTermText(strText);
					listJQXItem.add(JQXItemDto);
					strText = "";
				}
				// The text accumulates per serial group, as in the other loops.
				strText += blPrpCengage.getArr(i).getClauses();
				// 获得最后一条数据
				if (i == blPrpCengage.getSize() - 1) {
					CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
					prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);
					// 特约序号
					JQXItemDto.setSerialCode(Long.parseLong(prpCengageSchema
							.getSerialNo()));
					// 特约代码
					strClauseCode = prpCengageSchema.getClauseCode();
					JQXItemDto.setSpecialTermCode(strClauseCode);
					// 特约名称
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					JQXItemDto.setSpecialTermName(strClauseName);
					// 特约正文
					JQXItemDto.setSpecialTermText(strText);
					listJQXItem.add(JQXItemDto);
				}
			}
		}
		return listJQXItem;

	}

	/**
	 * Quantity, price, date and value are parsed without null checks. An empty field in any device
	 * row throws.
	 */
	public List<NewEquipmentDTO> dealENewEquipment(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
		if ("end".equals(flag)) {
			BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
			PrpCPcarDeviceSchema prpCPcarDeviceSchema;
			String strPrpCPcarDeviceCon = "";

			// No ORDER BY, so items follow the order the database returns them.
			strPrpCPcarDeviceCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";
			blPrpCPcarDevice.query(strPrpCPcarDeviceCon);
			for (int i = 0; i < blPrpCPcarDevice.getSize(); i++) {
				NewEquipmentDTO newEquipmentDto = new NewEquipmentDTO();
				prpCPcarDeviceSchema = new PrpCPcarDeviceSchema();
				prpCPcarDeviceSchema = blPrpCPcarDevice.getArr(i);
				// 新增设备名称
				newEquipmentDto.setNewEquipmentName(prpCPcarDeviceSchema
						.getDeviceName());
				// 新增设备数量
				newEquipmentDto.setNewEquipmentCount(Integer
						.parseInt(prpCPcarDeviceSchema.getQuantity()));
				// 新增设备购买价格
				newEquipmentDto
						.setNewEquipmentPurchasingPrice(Double
								.parseDouble(prpCPcarDeviceSchema
										.getPurchasePrice()));
				// 新增设置购买日期
				newEquipmentDto.setNewEquipmentPurchasingDate(sdf
						.parse(prpCPcarDeviceSchema.getBuyDate() + " 00:00:00"));
				// 新增设备保险金额
				newEquipmentDto.setNewEquipmentActualValue(Double
						.parseDouble(prpCPcarDeviceSchema.getActualValue()));
				// One DTO is added per device row.
				listNewEquipment.add(newEquipmentDto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
			PrpCcarDeviceSchema prpCcarDeviceSchema;
			String strPrpCcarDeviceCon = "";

			strPrpCcarDeviceCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ";
			// Same row-by-row mapping on the policy-stage device table.
			blPrpCcarDevice.query(strPrpCcarDeviceCon);
			for (int i = 0; i < blPrpCcarDevice.getSize(); i++) {
				NewEquipmentDTO newEquipmentDto = new NewEquipmentDTO();
				prpCcarDeviceSchema = new PrpCcarDeviceSchema();
				prpCcarDeviceSchema = blPrpCcarDevice.getArr(i);
				// 新增设备名称
				newEquipmentDto.setNewEquipmentName(prpCcarDeviceSchema
						.getDeviceName());
				// 新增设备数量
				newEquipmentDto.setNewEquipmentCount(Integer
						.parseInt(prpCcarDeviceSchema.getQuantity()));
				// 新增设备购买价格
				newEquipmentDto
						.setNewEquipmentPurchasingPrice(Double
								.parseDouble(prpCcarDeviceSchema
										.getPurchasePrice()));
				// 新增设置购买日期
				newEquipmentDto.setNewEquipmentPurchasingDate(sdf
						.parse(prpCcarDeviceSchema.getBuyDate() + " 00:00:00"));
				// 新增设备保险金额
				newEquipmentDto.setNewEquipmentActualValue(Double
						.parseDouble(prpCcarDeviceSchema.getActualValue()));
				listNewEquipment.add(newEquipmentDto);
			}
		}
		return listNewEquipment;
	}

	/**
	 * The policy main row is loaded up front, and getArr(0) assumes it exists.
	 */
	public VehicleOwnerDTO dealEVehicleOwner(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
		BLPrpCmain blPrpCmain=new BLPrpCmain();
		// Loaded even for an unrecognised flag, but getArr(0) is reached only inside the two
		// branches.
		blPrpCmain.getData(strPolicyNo);
		if ("end".equals(flag)) {
			DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
			dbPrpCPitemCar.getInfo(strPolicyNo, "1");
			// 车主姓名
			vehicleOwnerDto.setCarOwnerName(dbPrpCPitemCar.getCarOwner());
			// For this business type, owner details come from the insured row with flag "5". If
			// several rows match, the last one wins.
			if(ILogVehicle.isFGYW(blPrpCmain.getArr(0).getProposalNo())){
				BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
				// getData loads all insured rows of the policy, and the loop filters them by
				// insured flag.
				blPrpCPinsured.getData(strPolicyNo);
				for(int i=0;i<blPrpCPinsured.getSize();i++){
					if("5".equals(blPrpCPinsured.getArr(i).getInsuredFlag())){
						// The nature is converted through chgOwnerType. The identity type and
						// number are copied as they are.
						vehicleOwnerDto.setVehicleOwnerNature(ILogVehicle.chgOwnerType(blPrpCPinsured.getArr(i).getInsuredNature()));
						vehicleOwnerDto.setCardType(blPrpCPinsured.getArr(i).getIdentifyType());
						vehicleOwnerDto.setCardID(blPrpCPinsured.getArr(i).getIdentifyNumber());
					}
				}
			}else{
			// 车主性质
			vehicleOwnerDto.setVehicleOwnerNature(dbPrpCPitemCar
					.getVehicleOwnerNature());
			// 车主证件类型
			vehicleOwnerDto.setCardType(dbPrpCPitemCar
					.getOwnerCredentialCode());
			// 车主证件号码
			vehicleOwnerDto.setCardID(dbPrpCPitemCar
					.getOwnerCredentialNo());
			}
		} else if ("before".equals(flag)) {
			DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
			dbPrpCitemCar.getInfo(strPolicyNo, "1");
			// 车主姓名
			vehicleOwnerDto.setCarOwnerName(dbPrpCitemCar.getCarOwner());
			// Same isFGYW choice, using the policy main row loaded at the top.
			if(ILogVehicle.isFGYW(blPrpCmain.getArr(0).getProposalNo())){
				BLPrpCinsured blPrpCinsured=new BLPrpCinsured();
				blPrpCinsured.getData(strPolicyNo);
				for(int i=0;i<blPrpCinsured.getSize();i++){
					if("5".equals(blPrpCinsured.getArr(i).getInsuredFlag())){
						// Same flag-"5" rule on the policy-stage insured rows.
						vehicleOwnerDto.setVehicleOwnerNature(ILogVehicle.chgOwnerType(blPrpCinsured.getArr(i).getInsuredNature()));
						vehicleOwnerDto.setCardType(blPrpCinsured.getArr(i).getIdentifyType());
						vehicleOwnerDto.setCardID(blPrpCinsured.getArr(i).getIdentifyNumber());
					}
				}
			}else{
			// 车主性质
			vehicleOwnerDto.setVehicleOwnerNature(dbPrpCitemCar
					.getVehicleOwnerNature());
			// 车主证件类型
			vehicleOwnerDto.setCardType(dbPrpCitemCar
					.getOwnerCredentialCode());
			// 车主证件号码
			vehicleOwnerDto.setCardID(dbPrpCitemCar
					.getOwnerCredentialNo());
			}
		}
		return vehicleOwnerDto;

	}

	/**
	 * One DTO per payment plan row in SERIALNO order. The paid amount is derived as plan fee minus
	 * delinquent fee; for example, 1000 minus 300 gives 700. An empty fee throws.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(
			String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		if ("end".equals(flag)) {
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			PrpCPplanSchema prpCPplanSchema;
			String strPrpCPplanCon = "";

			// Ordered by SERIALNO, so the output follows the instalment sequence.
			strPrpCPplanCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpCPplanCon);
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				// 缴费次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema
						.getPayNo());
				// 截止时间
				if (prpCPplanSchema.getPlanDate() != null
						&& !"".equals(prpCPplanSchema.getPlanDate())) {
					// The plan date becomes the end time at midnight. It is left unset when empty.
					chargeScheduleEOForServiceDto
							.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				// 缴费币别
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema
						.getCurrency());
				// 应缴金额
				chargeScheduleEOForServiceDto
						.setPayableAmounts(Double
								.parseDouble(prpCPplanSchema.getPlanFee()));
				// 未缴金额
				chargeScheduleEOForServiceDto.setUnpaidAmounts(Double
						.parseDouble(prpCPplanSchema.getDelinquentFee()));
				// 已缴金额
				chargeScheduleEOForServiceDto
						.setPaidupAmounts(chargeScheduleEOForServiceDto
								.getPayableAmounts()
								- chargeScheduleEOForServiceDto
										.getUnpaidAmounts());
				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCplan blPrpCplan = new BLPrpCplan();
			PrpCplanSchema prpCplanSchema;
			String strPrpCplanCon = "";

			strPrpCplanCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			// Same mapping on the policy-stage plan table.
			blPrpCplan.query(strPrpCplanCon);
			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				// 缴费次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema
						.getPayNo());
				// 截止时间
				if (prpCplanSchema.getPlanDate() != null
						&& !"".equals(prpCplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto
							.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				// 缴费币别
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema
						.getCurrency());
				// 应缴金额
				chargeScheduleEOForServiceDto
						.setPayableAmounts(Double
								.parseDouble(prpCplanSchema.getPlanFee()));
				// 未缴金额
				chargeScheduleEOForServiceDto.setUnpaidAmounts(Double
						.parseDouble(prpCplanSchema.getDelinquentFee()));
				// 已缴金额
				chargeScheduleEOForServiceDto
						.setPaidupAmounts(chargeScheduleEOForServiceDto
								.getPayableAmounts()
								- chargeScheduleEOForServiceDto
										.getUnpaidAmounts());
				listChargeScheduleEOForService
						.add(chargeScheduleEOForServiceDto);
			}
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * Same mapping as dealEChargeScheduleEOForService, into the second DTO type.
	 */
	public List<ChargeScheduleEOForService2DTO> dealEChargeScheduleEOForService2(
			String strPolicyNo, String strEndorseNo, String flag)
			throws Exception {
		List<ChargeScheduleEOForService2DTO> listChargeScheduleEOForService2 = new ArrayList<ChargeScheduleEOForService2DTO>();
		if ("end".equals(flag)) {
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			PrpCPplanSchema prpCPplanSchema;
			String strPrpCPplanCon = "";

			// Identical condition and ordering to dealEChargeScheduleEOForService.
			strPrpCPplanCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpCPplanCon);
			for (int i = 0; i < blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForService2DTO chargeScheduleEOForService2Dto = new ChargeScheduleEOForService2DTO();
				prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				// 缴费次数
				chargeScheduleEOForService2Dto.setPayTimes(prpCPplanSchema
						.getPayNo());
				// 截止时间
				if (prpCPplanSchema.getPlanDate() != null
						&& !"".equals(prpCPplanSchema.getPlanDate())) {
					chargeScheduleEOForService2Dto
							.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				// 缴费币别
				chargeScheduleEOForService2Dto
						.setCurrencyType(prpCPplanSchema.getCurrency());
				// 应缴金额
				chargeScheduleEOForService2Dto
						.setPayableAmounts(Double.parseDouble(prpCPplanSchema
								.getPlanFee()));
				// 未缴金额
				chargeScheduleEOForService2Dto
						.setUnpaidAmounts(Double.parseDouble(prpCPplanSchema
								.getDelinquentFee()));
				// 已缴金额
				chargeScheduleEOForService2Dto
						.setPaidupAmounts(chargeScheduleEOForService2Dto
								.getPayableAmounts()
								- chargeScheduleEOForService2Dto
										.getUnpaidAmounts());
				listChargeScheduleEOForService2
						.add(chargeScheduleEOForService2Dto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCplan blPrpCplan = new BLPrpCplan();
			PrpCplanSchema prpCplanSchema;
			String strPrpCplanCon = "";

			strPrpCplanCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY SERIALNO ";
			// Policy-stage plans, mapped the same way.
			blPrpCplan.query(strPrpCplanCon);
			for (int i = 0; i < blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForService2DTO chargeScheduleEOForService2Dto = new ChargeScheduleEOForService2DTO();
				prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				// 缴费次数
				chargeScheduleEOForService2Dto.setPayTimes(prpCplanSchema
						.getPayNo());
				// 截止时间
				if (prpCplanSchema.getPlanDate() != null
						&& !"".equals(prpCplanSchema.getPlanDate())) {
					chargeScheduleEOForService2Dto
							.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()
									+ " 00:00:00"));
				}
				// 缴费币别
				chargeScheduleEOForService2Dto
						.setCurrencyType(prpCplanSchema.getCurrency());
				// 应缴金额
				chargeScheduleEOForService2Dto
						.setPayableAmounts(Double.parseDouble(prpCplanSchema
								.getPlanFee()));
				// 未缴金额
				chargeScheduleEOForService2Dto
						.setUnpaidAmounts(Double.parseDouble(prpCplanSchema
								.getDelinquentFee()));
				// 已缴金额
				chargeScheduleEOForService2Dto
						.setPaidupAmounts(chargeScheduleEOForService2Dto
								.getPayableAmounts()
								- chargeScheduleEOForService2Dto
										.getUnpaidAmounts());
				listChargeScheduleEOForService2
						.add(chargeScheduleEOForService2Dto);
			}
		}
		return listChargeScheduleEOForService2;
	}

	/**
	 * The fee is the sum premium times the rate percentage, rounded to two decimals. For example,
	 * 1234.5 × 15 / 100 = 185.175, which formats as 185.18 under the default HALF_EVEN rounding.
	 * The rates go to the commercial or compulsory fields depending on the risk code, and only
	 * when an agent code is present.
	 */
	@SuppressWarnings("rawtypes")
	public HandlingchargeDTO dealEHandlingcharge(String strPolicyNo,
			String strEndorseNo, String strRiskCode, String flag)
			throws Exception {
		HandlingchargeDTO handlingchargeDto = new HandlingchargeDTO();
		// Only dealsales is used from this helper, to get the reserve-A deduction amount from the
		// handler code.
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		new UIPrpDagreeDetailAction();

		// With the "###.00" pattern, a fee of 0 formats as ".00", which still parses back to 0.0.
		DecimalFormat df = new DecimalFormat("###.00");
		String strPrpDagreeDetailCon = "";
		Collection collection = null;

		String strAgreementNo = "";
		String strAgentCode = "";

		// All four values stay 0 when their columns are empty. A zero rate makes the fee 0 as
		// well.
		double douRate = 0;
		double douFee = 0;
		double intCommissionRate = 0; // 手续费比率起始
		double topCommissionRate = 0; // 手续费比率结束

		if ("end".equals(flag)) {
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Loads the endorsement-stage main record for the policy.
			dbPrpCPmain.getInfo(strPolicyNo);
			// 手续费率
			if (dbPrpCPmain.getDisRate() != null
					&& !"".equals(dbPrpCPmain.getDisRate()))
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());

			// 手续费金额
			if (dbPrpCPmain.getSumPremium() != null
					&& !"".equals(dbPrpCPmain.getSumPremium()))
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())
						* douRate / 100;

			if (dbPrpCPmain.getIntCommissionRate() != null
					&& !"".equals(dbPrpCPmain.getIntCommissionRate()))
				intCommissionRate = Double.parseDouble(dbPrpCPmain
						.getIntCommissionRate());
			if (dbPrpCPmain.getTopCommissionRate() != null
					&& !"".equals(dbPrpCPmain.getTopCommissionRate()))
				topCommissionRate = Double.parseDouble(dbPrpCPmain
						.getTopCommissionRate());

			// 设定保留两位小数
			douFee = Double.parseDouble(df.format(douFee));
			strAgreementNo = dbPrpCPmain.getAgreementNo();
			strAgentCode = dbPrpCPmain.getAgentCode();
			// 预留A比例--佣金
			if (dbPrpCPmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCPmain.getBasePerformanceRate())) {
				// The encouragement rate is parsed without a check, so an empty value throws once
				// the base rate is present.
				handlingchargeDto.setReserveARatio(Double
						.parseDouble(dbPrpCPmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCPmain
								.getEncouragePerformanceRate()));
			}
			// 预留A扣除金额
			handlingchargeDto.setAttributeAAmounts(iLogVehicleGParPre
					.dealsales(dbPrpCPmain.getHandlerCode()));
		} else if ("before".equals(flag)) {

			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// Policy-stage main record, used the same way.
			dbPrpCmain.getInfo(strPolicyNo);
			// 手续费率
			if (dbPrpCmain.getDisRate() != null
					&& !"".equals(dbPrpCmain.getDisRate()))
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());

			// 手续费金额
			if (dbPrpCmain.getSumPremium() != null
					&& !"".equals(dbPrpCmain.getSumPremium()))
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())
						* douRate / 100;



			if (dbPrpCmain.getIntCommissionRate() != null
					&& !"".equals(dbPrpCmain.getIntCommissionRate()))
				intCommissionRate = Double.parseDouble(dbPrpCmain
						.getIntCommissionRate());
			if (dbPrpCmain.getTopCommissionRate() != null
					&& !"".equals(dbPrpCmain.getTopCommissionRate()))
				topCommissionRate = Double.parseDouble(dbPrpCmain
						.getTopCommissionRate());

			// 设定保留两位小数
			douFee = Double.parseDouble(df.format(douFee));
			strAgreementNo = dbPrpCmain.getAgreementNo();
			strAgentCode = dbPrpCmain.getAgentCode();

			// 预留A比例--佣金
			if (dbPrpCmain.getBasePerformanceRate() != null
					&& !"".equals(dbPrpCmain.getBasePerformanceRate())) {
				handlingchargeDto.setReserveARatio(Double
						.parseDouble(dbPrpCmain.getBasePerformanceRate())
						+ Double.parseDouble(dbPrpCmain
								.getEncouragePerformanceRate()));
			}
			// 预留A扣除金额
			handlingchargeDto.setAttributeAAmounts(iLogVehicleGParPre
					.dealsales(dbPrpCmain.getHandlerCode()));
		}

		// 车险
		if (strAgentCode != null && !"".equals(strAgentCode)) {
			// These risk codes take the plain handling fields.
			if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode)
					|| "0586".equals(strRiskCode)
					|| "0546".equals(strRiskCode)
					|| "0556".equals(strRiskCode)
					|| "0566".equals(strRiskCode)
					|| "0596".equals(strRiskCode)
					|| "0526".equals(strRiskCode)) {
				handlingchargeDto.setHandlingRate(douRate);
				handlingchargeDto.setHandlingInsured(douFee);
				handlingchargeDto.setHandlingRateBegin(intCommissionRate);
				handlingchargeDto.setHandlingRateEnd(topCommissionRate);
			} else if ("0507".equals(strRiskCode)
					|| "0577".equals(strRiskCode)
					|| "0587".equals(strRiskCode)
					|| "0597".equals(strRiskCode)) {
				// These four codes take the JQ fields. Any other risk code sets neither group.
				handlingchargeDto.setHandlingRateJQ(douRate);
				handlingchargeDto.setHandlingInsuredJQ(douFee);
				handlingchargeDto.setHandlingRateBeginJQ(intCommissionRate);
				handlingchargeDto.setHandlingRateEndJQ(topCommissionRate);
			}
		}
		return handlingchargeDto;
	}

	/**
	 * The "end" branch pairs policy and endorsement item kinds by position, both ordered by
	 * ITEMKINDNO. When the kind codes differ, it falls back to a lookup by kind code.
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception {
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if ("end".equals(flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			PrpCPitemKindSchema prpCPitemKindSchema;
			PrpPitemKindSchema prpPitemKindSchema;
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";

			// The ITEMKINDNO ordering on both queries is what lets rows be paired by index below.
			strPrpCPitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSqlLiteral(strEndorseNo)
					+ "' ORDER BY ITEMKINDNO ";
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				prpCPitemKindSchema = new PrpCPitemKindSchema();
				// Stays as this fresh schema when the endorsement list has no row at index i, and
				// the kind-code comparison below then uses it.
				prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// getArr(i) is called on the endorsement list with the policy list's index, only
				// while the endorsement list has a row there.
				if (i < blPrpPitemKind.getSize()) {
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}

				// 保单号
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				// 险别代码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				// 险别名称
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName());
				// 退保 保额
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount()))
					repealPlansDto.setInsured(Double
							.parseDouble(prpCPitemKindSchema.getAmount()));
				// 退保 费率
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate()))
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCPitemKindSchema.getRate()));
				// 退保 短期费率
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate()))
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCPitemKindSchema.getShortRate()));
				// ExpensePremium comes from the policy-stage premium. The repeal premiums come
				// from the endorsement rows.
				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium()))
					repealPlansDto.setExpensePremium(Double
							.parseDouble(prpCPitemKindSchema.getPremium()));
				// When the kind codes match, Premium takes the endorsement premium and
				// ReturnPremium takes its ChgPremium. Both are guarded by the premium check.
				if (prpCPitemKindSchema.getKindCode().equals(
						prpPitemKindSchema.getKindCode())) {

					// 退保 零单保费 退保保费
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium()))
						repealPlansDto.setPremium(Double
								.parseDouble(prpPitemKindSchema.getPremium()));

					// 退保 应退保费
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium()))
						repealPlansDto.setReturnPremium(Double
								.parseDouble(prpPitemKindSchema.getChgPremium()));
				} else {
					// Fallback: takes the first endorsement row with the same kind code. With
					// none, Premium and ReturnPremium stay unset.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					PrpPitemKindSchema prpPitemKindInSchema;
					String strPrpPitemKindInCon = "";

					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSqlLiteral(strEndorseNo)
							+ "' AND KINDCODE = '"
							+ escapeSqlLiteral(prpCPitemKindSchema.getKindCode()) + "' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if (blPrpPitemKindIn.getSize() > 0) {
						prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						// 退保 零单保费 退保保费
						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium()))
							repealPlansDto.setPremium(Double
									.parseDouble(prpPitemKindInSchema
											.getPremium()));

						// 退保 应退保费
						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium()))
							repealPlansDto.setReturnPremium(Double
									.parseDouble(prpPitemKindInSchema
											.getChgPremium()));
					}
				}
				// One DTO is added per policy-stage row, whatever the endorsement-side outcome.
				listRepealPlans.add(repealPlansDto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			PrpCitemKindSchema prpCitemKindSchema;
			String strPrpCitemKindCon = "";

			strPrpCitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo)
					+ "' ORDER BY ITEMKINDNO ";
			// The "before" branch reads only the policy table, so ReturnPremium and ExpensePremium
			// are never set here.
			blPrpCitemKind.query(strPrpCitemKindCon);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// 保单号
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				// 险别代码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				// 险别名称
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName());
				// 退保 保额
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount()))
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema
							.getAmount()));
				// 退保 费率
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate()))
					repealPlansDto.setPremiumRate(Double
							.parseDouble(prpCitemKindSchema.getRate()));
				// 退保 短期费率
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate()))
					repealPlansDto.setShortRate(Double
							.parseDouble(prpCitemKindSchema.getShortRate()));

				// 退保 零单保费 退保保费
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium()))
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema
							.getPremium()));
				listRepealPlans.add(repealPlansDto);
			}
		}
		return listRepealPlans;
	}

	/**
	 * Only rows with profit type "1" and serial "1" are read for the kind. ChooseFlag "1" becomes
	 * "Y" and anything else becomes "N".
	 */
	public List<RateFactorsDTO> dealERateFactors(String strProposalNo,
			String strPolicyNo, String strEndorseNo, String strKindCode,
			String flag) throws Exception {
		List<RateFactorsDTO> listRateFactors = new ArrayList<RateFactorsDTO>();
		if ("end".equals(flag)) {
			BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
			PrpCPprofitDetailSchema prpCPprofitDetailSchema;
			String strPrpCPprofitDetailCon = "";

			// Rows are selected by policy number and kind code together with the fixed profit type
			// and serial. The proposal and endorsement arguments are not part of the condition.
			strPrpCPprofitDetailCon = " PROFITTYPE = '1' AND SERIALNO = '1'"
					+ " AND KINDCODE = '" + escapeSqlLiteral(strKindCode) + "'"
					+ " AND POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "'";
			blPrpCPprofitDetail.query(strPrpCPprofitDetailCon);
			for (int i = 0; i < blPrpCPprofitDetail.getSize(); i++) {
				RateFactorsDTO rateFactorsDto = new RateFactorsDTO();
				prpCPprofitDetailSchema = new PrpCPprofitDetailSchema();
				prpCPprofitDetailSchema = blPrpCPprofitDetail.getArr(i);
				// 是否选择
				rateFactorsDto.setSelected("1".equals(prpCPprofitDetailSchema
						.getChooseFlag()) ? "Y" : "N");
				// 因子原因
				rateFactorsDto.setReason(prpCPprofitDetailSchema.getProfitCode());
				// 因子系数
				if (prpCPprofitDetailSchema.getProfitRate() != null
						&& !"".equals(prpCPprofitDetailSchema.getProfitRate()))
					rateFactorsDto.setRateFactor(Double
							.parseDouble(prpCPprofitDetailSchema.getProfitRate()));
				// 因子说明
				rateFactorsDto.setFactorExplain(prpCPprofitDetailSchema
						.getCondition());
				listRateFactors.add(rateFactorsDto);
			}
		} else if ("before".equals(flag)) {

			BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
			PrpCprofitDetailSchema prpCprofitDetailSchema;
			String strPrpCprofitDetailCon = "";

			// Same condition on the policy-stage profit table.
			strPrpCprofitDetailCon = " PROFITTYPE = '1' AND SERIALNO = '1'"
					+ " AND KINDCODE = '" + escapeSqlLiteral(strKindCode) + "'"
					+ " AND POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "'";
			blPrpCprofitDetail.query(strPrpCprofitDetailCon);
			for (int i = 0; i < blPrpCprofitDetail.getSize(); i++) {
				RateFactorsDTO rateFactorsDto = new RateFactorsDTO();
				prpCprofitDetailSchema = new PrpCprofitDetailSchema();
				prpCprofitDetailSchema = blPrpCprofitDetail.getArr(i);
				// 是否选择
				rateFactorsDto.setSelected("1".equals(prpCprofitDetailSchema
						.getChooseFlag()) ? "Y" : "N");
				// 因子原因
				rateFactorsDto.setReason(prpCprofitDetailSchema.getProfitCode());
				// 因子系数
				if (prpCprofitDetailSchema.getProfitRate() != null
						&& !"".equals(prpCprofitDetailSchema.getProfitRate()))
					rateFactorsDto.setRateFactor(Double
							.parseDouble(prpCprofitDetailSchema.getProfitRate()));
				// 因子说明
				rateFactorsDto.setFactorExplain(prpCprofitDetailSchema
						.getCondition());
				listRateFactors.add(rateFactorsDto);
			}

		}
		return listRateFactors;
	}

	/**
	 * Claims are found through the endorsement's demand number. An endorsement with no valid
	 * record returns an empty list.
	 */
	public List<ClaimInformationListDTO> dealEClaimInformation(String strEndorseNo)throws Exception {

		List<ClaimInformationListDTO> claimInformationListDTOLIST = new ArrayList<ClaimInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
		ClaimInformationListDTO claimInformationListDTO = null;
		SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureDemandPaySchema ciInsureDemandPaySchema = null;
		String demandNo = "";
		String proposalno = "";
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// The proposal number is found by going from the endorsement head to its policy number and
		// then to that policy's main row.
		blPrpPhead.getData(strEndorseNo);
		if(blPrpPhead != null && blPrpPhead.getSize() > 0){
			blPrpCmain.getData(blPrpPhead.getArr(0).getPolicyNo());
			if(blPrpCmain != null && blPrpCmain.getSize() > 0){
				// When either lookup finds no row, proposalno stays "" and is passed to isFGYW as
				// it is.
				proposalno = blPrpCmain.getArr(0).getProposalNo();
			}
		}
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			// Only the first valid row is used, and its demand number drives the pay query.
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			// Pay rows are returned in serialno order. The demand number is escaped like the other
			// values.
			blCIInsureDemandPay.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' order by serialno");
			for(int i = 0;i < blCIInsureDemandPay.getSize();i++){
				ciInsureDemandPaySchema = blCIInsureDemandPay.getArr(i);
				claimInformationListDTO = new ClaimInformationListDTO();
				//保单号
				claimInformationListDTO.setPolicyNo(ciInsureDemandPaySchema.getPolicyNo());
				//赔付公司代码
				claimInformationListDTO.setInsurerCode(ciInsureDemandPaySchema.getPayCompany());
				//对于福港业务
				if(ILogVehicle.isFGYW(proposalno))
				{
					//起保日期
					if(ciInsureDemandPaySchema.getEffectiveDate() != null && !"".equals(ciInsureDemandPaySchema.getEffectiveDate())){
						claimInformationListDTO.setEffectiveDate(sdtFormat.parse(ciInsureDemandPaySchema.getEffectiveDate()));
					}
					//终止日期
					if(ciInsureDemandPaySchema.getExpireDate() != null && !"".equals(ciInsureDemandPaySchema.getExpireDate())){
						claimInformationListDTO.setExpireDate(sdtFormat.parse(ciInsureDemandPaySchema.getExpireDate()));
					}
				}
				else{
					//起保日期
					if(ciInsureDemandPaySchema.getRemark() != null && !ciInsureDemandPaySchema.getRemark().equals("")){
						// Otherwise the start date is parsed from the Remark column and the end
						// date from ClaimNotificationNo, both as "yyyy-MM-dd".
						claimInformationListDTO.setEffectiveDate(sdtFormat.parse(ciInsureDemandPaySchema.getRemark()));
					}
					//终止日期
					if(ciInsureDemandPaySchema.getClaimNotificationNo() != null && !ciInsureDemandPaySchema.getClaimNotificationNo().equals("")){
						claimInformationListDTO.setExpireDate(sdtFormat.parse(ciInsureDemandPaySchema.getClaimNotificationNo()));
					}
				}
				//出险时间
				if(ciInsureDemandPaySchema.getLossTime() != null && !ciInsureDemandPaySchema.getLossTime().equals("")){
					// The loss time is parsed as "yyyy-MM-dd". SimpleDateFormat stops at the date,
					// so trailing time text is ignored.
					claimInformationListDTO.setLossTime(sdtFormat.parse(ciInsureDemandPaySchema.getLossTime()));
				}
				//险别代码
				claimInformationListDTO.setCoverAgeType(ciInsureDemandPaySchema.getKindCode());
				//赔偿金额
				claimInformationListDTO.setClaimAmount(Double.parseDouble(Str.chgStrZero(ciInsureDemandPaySchema.getLossFee())));
				//结案时间
				if(ciInsureDemandPaySchema.getEndCaseTime() != null && !ciInsureDemandPaySchema.getEndCaseTime().equals("")){
					claimInformationListDTO.setClaimCloseTime(sdtFormat.parse(ciInsureDemandPaySchema.getEndCaseTime()));
				}
				//事故死亡标志
				claimInformationListDTO.setAccidentDeath(ciInsureDemandPaySchema.getFlag());
				claimInformationListDTOLIST.add(claimInformationListDTO);
			}
			// Returns the filled list. The return after the block gives an empty list when no
			// valid row exists.
			return claimInformationListDTOLIST;
		}
		return claimInformationListDTOLIST;
	}

	/**
	 * Returns one warning DTO per risk-warning row of the endorsement's demand, in id order, and
	 * an empty list when the endorsement has no valid record.
	 */
	public List<WarningInformationListDTO> dealEWarningInformation(String strEndorseNo)
	throws Exception {

		List<WarningInformationListDTO> warningInformationListDTOLIST = new ArrayList<WarningInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd");
		BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
		WarningInformationListDTO warningInformationListDTO = null;
		CIInsureRiskWarningSchema ciInsureRiskWarningSchema = null;
		String demandNo = "";
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			// Rows are ordered by id, so the output order follows the warning ids.
			blCIInsureRiskWarning.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' order by id");
			for(int i = 0;i < blCIInsureRiskWarning.getSize();i++){
				ciInsureRiskWarningSchema = blCIInsureRiskWarning.getArr(i);
				warningInformationListDTO = new WarningInformationListDTO();
				// The query sequence number is the demand number itself.
				warningInformationListDTO.setQuerySequenceNo(ciInsureRiskWarningSchema.getDemandNo());
				//返回公司编码
				warningInformationListDTO.setInsurerCode(ciInsureRiskWarningSchema.getCompanyID());
				//事故时间
				if(ciInsureRiskWarningSchema.getAccidentTime() != null && !ciInsureRiskWarningSchema.getAccidentTime().equals("")){
					// The accident time is compact "yyyyMMdd...". It is rebuilt with dashes, so it
					// needs at least 8 characters.
					warningInformationListDTO.setLossTime(sdtFormat.parse(ciInsureRiskWarningSchema.getAccidentTime().substring(0, 4) + "-"
							+ ciInsureRiskWarningSchema.getAccidentTime().substring(4,6) + "-"
							+ ciInsureRiskWarningSchema.getAccidentTime().substring(6,8)));
				}
				//事故地点
				warningInformationListDTO.setLossArea(ciInsureRiskWarningSchema.getAccidentPlace());
				//赔付序号
				warningInformationListDTO.setClaimSequenceNo(ciInsureRiskWarningSchema.getClaimCode());
				warningInformationListDTOLIST.add(warningInformationListDTO);
			}
			return warningInformationListDTOLIST;
		}
		return warningInformationListDTOLIST;
	}

	/**
	 * Floating factors are read only for certificate type '2'. Empty values become 0 through
	 * chgStrZero.
	 */
	public List<FloatingInformationListDTO> dealEFloatingInformation(String strEndorseNo)
	throws Exception {

		List<FloatingInformationListDTO> floatingInformationListDTOLIST = new ArrayList<FloatingInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		FloatingInformationListDTO floatingInformationListDTO = null;
		new SimpleDateFormat("yyyy-mm-dd");
		BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
		CIProfitDetailSchema ciProfitDetailSchema = null;
		String demandNo = "";
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			//查找浮动因子
			blCIProfitDetail.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' and certitype='2'");
			for(int i = 0;i < blCIProfitDetail.getSize();i++){
				ciProfitDetailSchema = blCIProfitDetail.getArr(i);
				floatingInformationListDTO = new FloatingInformationListDTO();
				//从末次索赔至今未赔付因子
				floatingInformationListDTO.setClaimAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getNONCLAIM_ADJUST())));
				//投保年度忠诚度-因子调整值
				floatingInformationListDTO.setLoyaltyAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getLOYALTY_ADJUST())));
				//交通违法信息因子
				floatingInformationListDTO.setPeccancyAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getPeccancyRecordValue())));
				// One DTO is added per profit row.
				floatingInformationListDTOLIST.add(floatingInformationListDTO);
			}
			return floatingInformationListDTOLIST;
		}
		return floatingInformationListDTOLIST;
	}

	/**
	 * Returns the same demand-pay rows as dealEClaimInformation, mapped into the compulsory DTO,
	 * with no isFGYW split and no policy dates.
	 */
	public List<CompulsoryClaimInformationListDTO> dealECompulsoryClaimInformation(String strEndorseNo)
	throws Exception {

		List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationListDTOLIST = new ArrayList<CompulsoryClaimInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
		CompulsoryClaimInformationListDTO compulsoryClaimInformationListDTO = null;
		SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureDemandPaySchema ciInsureDemandPaySchema = null;
		String demandNo = "";
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			blCIInsureDemandPay.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' order by serialno");
			for(int i = 0;i < blCIInsureDemandPay.getSize();i++){
				ciInsureDemandPaySchema = blCIInsureDemandPay.getArr(i);
				compulsoryClaimInformationListDTO = new CompulsoryClaimInformationListDTO();
				//赔付序号
				compulsoryClaimInformationListDTO.setCLAIM_NO(ciInsureDemandPaySchema.getCompensateNo());
				//返回公司编码
				compulsoryClaimInformationListDTO.setCOMPANY_ID(ciInsureDemandPaySchema.getPayCompany());
				//险别
				compulsoryClaimInformationListDTO.setCOVERAGE_TYPE(ciInsureDemandPaySchema.getKindCode());
				//结案时间
				if(ciInsureDemandPaySchema.getEndCaseTime() != null && !ciInsureDemandPaySchema.getEndCaseTime().equals("")){
					// The end-case time is parsed as "yyyy-MM-dd".
					compulsoryClaimInformationListDTO.setENDCASE_TIME(sdtFormat.parse(ciInsureDemandPaySchema.getEndCaseTime()));
				}
				//赔偿金额
				compulsoryClaimInformationListDTO.setCLAIM_AMOUNT(Double.parseDouble(Str.chgStrZero(ciInsureDemandPaySchema.getLossFee())));
				//出险时间
				if(ciInsureDemandPaySchema.getLossTime() != null && !ciInsureDemandPaySchema.getLossTime().equals("")){
					compulsoryClaimInformationListDTO.setACCIDENT_TIME(sdtFormat.parse(ciInsureDemandPaySchema.getLossTime()));
				}
				//事故死亡标志
				compulsoryClaimInformationListDTO.setACCIDENT_DEATH(ciInsureDemandPaySchema.getFlag());
				// The policy number of each pay row is copied as it is.
				compulsoryClaimInformationListDTO.setPOLICY_NO(ciInsureDemandPaySchema.getPolicyNo());
				compulsoryClaimInformationListDTOLIST.add(compulsoryClaimInformationListDTO);
			}
			return compulsoryClaimInformationListDTOLIST;
		}
		return compulsoryClaimInformationListDTOLIST;
	}

	/**
	 * Returns the same risk-warning rows as dealEWarningInformation, mapped into the compulsory
	 * DTO.
	 */
	public List<CompulsoryWarningInformationListDTO> dealECompulsoryWarningInformation(String strEndorseNo)
	throws Exception {

		List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationListDTOLIST = new ArrayList<CompulsoryWarningInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
		CompulsoryWarningInformationListDTO compulsoryWarningInformationListDTO = null;
		SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureRiskWarningSchema ciInsureRiskWarningSchema = null;
		String demandNo = "";
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			blCIInsureRiskWarning.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' order by id");
			for(int i = 0;i < blCIInsureRiskWarning.getSize();i++){
				ciInsureRiskWarningSchema = blCIInsureRiskWarning.getArr(i);
				compulsoryWarningInformationListDTO = new CompulsoryWarningInformationListDTO();
				//查询的业务序号
				compulsoryWarningInformationListDTO.setQUERY_SEQUENCE_NO(ciInsureRiskWarningSchema.getDemandNo());
				//返回公司编码
				compulsoryWarningInformationListDTO.setCOMPANY_ID(ciInsureRiskWarningSchema.getCompanyID());
				//事故时间
				if(ciInsureRiskWarningSchema.getAccidentTime() != null && !ciInsureRiskWarningSchema.getAccidentTime().equals("")){
					// Rebuilds the compact accident time with dashes. For example, "20210315"
					// becomes "2021-03-15".
					compulsoryWarningInformationListDTO.setACCIDENT_TIME(sdtFormat.parse(ciInsureRiskWarningSchema.getAccidentTime().substring(0, 4) + "-"
							+ ciInsureRiskWarningSchema.getAccidentTime().substring(4,6) + "-"
							+ ciInsureRiskWarningSchema.getAccidentTime().substring(6,8)));
				}
				//事故地点
				compulsoryWarningInformationListDTO.setACCIDENT_PLACE(ciInsureRiskWarningSchema.getAccidentPlace());
				//赔付序号
				compulsoryWarningInformationListDTO.setCLAIM_CODE(ciInsureRiskWarningSchema.getClaimCode());
				compulsoryWarningInformationListDTOLIST.add(compulsoryWarningInformationListDTO);
			}
			return compulsoryWarningInformationListDTOLIST;
		}
		return compulsoryWarningInformationListDTOLIST;
	}

	/**
	 * Returns one DTO per loss row of the endorsement's demand, in serialno order, and an empty
	 * list when the endorsement has no valid record.
	 */
	public List<CompulsoryIllegalInformationListDTO> dealECompulsoryIllegalInformation(String strEndorseNo)
	throws Exception {

		List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationListDTOLIST = new ArrayList<CompulsoryIllegalInformationListDTO>();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		CIEndorValidSchema ciEndorValidSchema = null;
		BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
		CompulsoryIllegalInformationListDTO compulsoryIllegalInformationListDTO = null;
		SimpleDateFormat sdtFormat = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureDemandLossSchema ciInsureDemandLossSchema = null;
		String demandNo = "";
		String iWherePart = " endorseno='" + escapeSqlLiteral(strEndorseNo) + "'";
		blCIEndorValid.query(iWherePart);
		if (blCIEndorValid != null && blCIEndorValid.getSize() > 0) {
			ciEndorValidSchema = blCIEndorValid.getArr(0);
			demandNo = ciEndorValidSchema.getDemandNo();
			// The loss rows of the demand are read in serialno order.
			blCIInsureDemandLoss.query(" demandNo='" + escapeSqlLiteral(demandNo)
					+ "' order by serialno");
			for(int i = 0;i < blCIInsureDemandLoss.getSize();i++){
				ciInsureDemandLossSchema = blCIInsureDemandLoss.getArr(i);
				compulsoryIllegalInformationListDTO = new CompulsoryIllegalInformationListDTO();
				//证件类型
				compulsoryIllegalInformationListDTO.setDRIVING_Type(ciInsureDemandLossSchema.getIdentifyType());
				//证件号码
				compulsoryIllegalInformationListDTO.setDRIVING_LICENCE(ciInsureDemandLossSchema.getDrivingLicence());
				//办理标志
				compulsoryIllegalInformationListDTO.setPROCESSING_STATUS(ciInsureDemandLossSchema.getFlag());
				//违章时间
				if(ciInsureDemandLossSchema.getLossTime() != null && !ciInsureDemandLossSchema.getLossTime().equals("")){
					// Only the first 10 characters, the date part, are parsed, so the value must
					// be at least that long.
					compulsoryIllegalInformationListDTO.setPECCANCY_TIME(sdtFormat.parse(ciInsureDemandLossSchema.getLossTime().substring(0,10)));
				}
				//调整比率
				compulsoryIllegalInformationListDTO.setADJUST_RATE(Double.parseDouble(Str.chgStrZero(ciInsureDemandLossSchema.getCoeff())));
				//办理日期
				if(ciInsureDemandLossSchema.getAcceptDate() != null && !ciInsureDemandLossSchema.getAcceptDate().equals("")){
					// Only the first 10 characters of a non-empty accept date are parsed, so the
					// value needs at least that many.
					compulsoryIllegalInformationListDTO.setMANAGE_TIME(sdtFormat.parse(ciInsureDemandLossSchema.getAcceptDate().substring(0,10)));
				}
				//违章分类
				compulsoryIllegalInformationListDTO.setPECCANCY_Type(ciInsureDemandLossSchema.getLossType());
				//违章代码
				compulsoryIllegalInformationListDTO.setPECCANCY_CODE(ciInsureDemandLossSchema.getLossAction());
				//违章地点
				compulsoryIllegalInformationListDTO.setPECCANCY_PLACE(ciInsureDemandLossSchema.getLossAddress());
				compulsoryIllegalInformationListDTOLIST.add(compulsoryIllegalInformationListDTO);
			}
			return compulsoryIllegalInformationListDTOLIST;
		}
		return compulsoryIllegalInformationListDTOLIST;
	}


}
