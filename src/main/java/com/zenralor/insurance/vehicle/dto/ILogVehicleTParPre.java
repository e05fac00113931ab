/*
 * Turns one vehicle-insurance proposal into a set of transfer objects: each deal method either
 * receives rows already loaded or queries the proposal's tables, then copies, translates and
 * parses the fields into a fresh DTO or list. Where-clauses are built by string concatenation,
 * with every embedded value passed through sqlText. The methods keep no state between calls except
 * the two date formatters, so they can run in any order. dealPlans calls dealERateFactors once per
 * coverage row, and dealVehicle and dealHandlingcharge hand the actual-value and sales-person work
 * to ILogVehicleGParPre. The six methods that start from the CI demand table take its first row
 * for the proposal, then read that demand's pay, warning, profit-detail or loss rows by demand
 * number.
 */
package com.zenralor.insurance.vehicle.dto;

import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureRiskWarning;
import com.sylarix.indiv.ci.schema.CIInsureDemandLossSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.indiv.ci.schema.CIInsureRiskWarningSchema;
import com.sylarix.platform.ui.control.action.UIPrpDagreeDetailAction;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDriver;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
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

/**
 * Each deal method builds and returns a new object. The query-driven ones return an empty DTO or
 * an empty list when their query finds no rows, so callers never receive null from them.
 */
public class ILogVehicleTParPre {

	/**
	 * Full timestamp pattern. Every date-only string read with it has " 00:00:00" appended first,
	 * so that text in yyyy-MM-dd form matches the whole pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Date-only pattern. It is used where dealVehicle passes the enrollment date to the
	 * actual-value calculation.
	 */
	private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Doubles every single quote so a value can sit inside a quoted SQL literal: ab'c becomes
	 * ab''c. Null comes back as null, and string concatenation then writes the four letters null
	 * into the where-clause.
	 */
	private static String sqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 处理承保车辆信息
	 * 
	 * @param strRiskCode
	 * @param dbPrpTitemCar
	 * @param strCarKindFlag
	 * @param vehiclePrice
	 * @param startDate
	 * @return
	 * @throws Exception
	 */
	public VehicleDTO dealVehicle(String strRiskCode, DBPrpTitemCar dbPrpTitemCar, String strCarKindFlag,
			double vehiclePrice, Date startDate) throws Exception {
		// Helper whose dealActualValue supplies the actual vehicle price further down.
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		VehicleDTO vehicleDto = new VehicleDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		String strOtherNature = "";
		double realityVehiclePrice = 0.0;
		// The FGYW check is computed once here for the new-vehicle branch; the tail of the method
		// calls isFGYW again for the tonnage conversion.
		boolean isFGYWFlag = false;
		// 是否FGYW投保单的标志
		isFGYWFlag = ILogVehicle.isFGYW(dbPrpTitemCar.getProposalNo());
		// 获取基本字段(承保车车辆信息)
		vehicleDto.setCarInsuredRelation(dbPrpTitemCar.getCarInsuredRelation());// 是否与投保人同一个人
		// 实际行驶里程
		if (dbPrpTitemCar.getRunMiles() != null && !"".equals(dbPrpTitemCar.getRunMiles())) {
			// Run miles are set only when present. A non-numeric value throws
			// NumberFormatException and aborts the whole method.
			vehicleDto.setHasMileage(Double.parseDouble(dbPrpTitemCar.getRunMiles()));
		}
		// 是否为新车
		strOtherNature = dbPrpTitemCar.getOtherNature();
		// OtherNature is a positional flag string and must be non-null, because length() is called
		// on it directly. Character 10 (index 9) is the new-vehicle flag and character 9 (index 8)
		// the out-of-area flag; shorter strings leave these unset.
		if (strOtherNature.length() >= 10) {
			vehicleDto.setNewVehicleFlag(strOtherNature.substring(9, 10));
		}
		// The length checks are separate, so a 9-character string still yields the out-of-area
		// flag without the new-vehicle flag.
		if (strOtherNature.length() >= 9) {
			vehicleDto.setEcdemicVehicleFlag(strOtherNature.substring(8, 9));
		}
		// This is the default new-vehicle marker, taken straight from the item-car row. FGYW
		// proposals overwrite it below with a value derived from dates.
		vehicleDto.setIsNewVehicleFlag(dbPrpTitemCar.getNewVehicleFlag());
		// For FGYW proposals the two flags move to characters 7 and 8 (indexes 6 and 7), replacing
		// the values read above. A string shorter than 8 skips this branch and keeps the earlier
		// values.
		if (isFGYWFlag && strOtherNature.length() >= 8) {
			// 计算是否为新车和异地车
			vehicleDto.setNewVehicleFlag(strOtherNature.substring(6, 7));
			vehicleDto.setEcdemicVehicleFlag(strOtherNature.substring(7, 8));
			// 新车的判断
			BLPrpTmain blPrpTmain = new BLPrpTmain();
			// Loads the main proposal row. getArr(0) below needs at least one row, and the
			// new-vehicle test uses that row's start date, not the startDate parameter.
			blPrpTmain.getData(dbPrpTitemCar.getProposalNo());
			// 新旧车标记
			String strNewVehicleFlag = "";
			String strFirstRegisterDate;
			String strStartDate;
			// The parse-then-format round trip normalizes both dates to zero-padded yyyy-MM-dd, so
			// the fixed positions 0-4, 5-7 and 8 hold year, month and day. A date that cannot be
			// parsed throws ParseException.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// 首次登记日期
			strFirstRegisterDate = dateFormat.format(dateFormat.parse(dbPrpTitemCar.getEnrollDate()));
			// 起保日期
			strStartDate = dateFormat.format(dateFormat.parse(blPrpTmain.getArr(0).getStartDate()));
			if (strStartDate != null && strFirstRegisterDate != null) {
				String[] start = strStartDate.split("-");
				// When the shapes don't match, strNewVehicleFlag stays empty and the DTO receives
				// an empty flag.
				if (start.length == 3 && strFirstRegisterDate.length() == 10) {
					int startYear = Integer.parseInt(start[0]);
					int startMonth = Integer.parseInt(start[1]);
					int startDay = Integer.parseInt(start[2]);
					int firstYear = Integer.parseInt(strFirstRegisterDate.substring(0, 4));
					int firstMonth = Integer.parseInt(strFirstRegisterDate.substring(5, 7));
					int firstDay = Integer.parseInt(strFirstRegisterDate.substring(8));
					System.out.println("startDay-firstDay:" + (startDay - firstDay));
					// Marks the vehicle as new when the start date falls no more than nine months
					// after first registration, with the exact nine-month day still counting as
					// new. For the next year, 12 is added to the month gap. Example: registration
					// at month 5 day 20 and start the next year at month 2 day 10 gives 2-5+12=9
					// and 10-20=-10 ≤ 0, so "1". A start day of 25 gives 5 > 0, so "0". A year gap
					// of two or more, or a negative one, gives "0".
					if ((startYear - firstYear == 1 && ((startMonth - firstMonth + 12 < 9)
							|| ((startMonth - firstMonth + 12 == 9) && (startDay - firstDay <= 0))))
							|| (startYear - firstYear == 0
									&& ((startMonth - firstMonth < 9)
											|| ((startMonth - firstMonth == 9) && (startDay - firstDay <= 0))))) {
						strNewVehicleFlag = "1";
					} else {
						strNewVehicleFlag = "0";
					}
				}
			}
			vehicleDto.setIsNewVehicleFlag(strNewVehicleFlag);
		}
		vehicleDto.setBrandModel(dbPrpTitemCar.getBrandName());// 厂牌型号
		vehicleDto.setModelCode(dbPrpTitemCar.getModelCode());// 车型代码
		// 修正后车价
		if (dbPrpTitemCar.getPurchasePrice() != null && !"".equals(dbPrpTitemCar.getPurchasePrice())) {
			// The purchase price becomes the modified price. The same raw string also goes to
			// dealActualValue below.
			vehicleDto.setModiVehiclePrice(Double.parseDouble(dbPrpTitemCar.getPurchasePrice()));
		}
		// 实际车价的算法
		realityVehiclePrice = iLogVehicleGParPre.dealActualValue(strRiskCode, dbPrpTitemCar.getSeatCount(),
				dbPrpTitemCar.getTonCount(), dbPrpTitemCar.getCarKindCode(), dbPrpTitemCar.getUseNatureCode(),
				dbPrpTitemCar.getClauseType(), startDate, sdfDay.parse(dbPrpTitemCar.getEnrollDate()),
				dbPrpTitemCar.getPurchasePrice());
		// The value comes from dealActualValue. It receives the seat and ton counts, car kind, use
		// nature, clause type, the startDate parameter, the enrollment date parsed with sdfDay,
		// and the purchase price. The enrollment date must therefore be yyyy-MM-dd, or parsing
		// throws.
		vehicleDto.setRealityVehiclePrice(realityVehiclePrice);// 实际车价
		vehicleDto.setCarOrigin(dbPrpTitemCar.getCountryNature());// 国产/合资/进口
		// 座位数
		if (dbPrpTitemCar.getSeatCount() != null && !"".equals(dbPrpTitemCar.getSeatCount())) {
			vehicleDto.setSeatCount(Integer.parseInt(dbPrpTitemCar.getSeatCount()));
		}
		// 吨位
		if (dbPrpTitemCar.getTonCount() != null && !"".equals(dbPrpTitemCar.getTonCount())) {
			vehicleDto.setTonCount(Double.parseDouble(dbPrpTitemCar.getTonCount()));
		}
		// The enrollment date is read a second time, through the timestamp pattern. A blank
		// enrollment date has already failed in sdfDay.parse above.
		vehicleDto.setFirstEnrollDate(sdf.parse(dbPrpTitemCar.getEnrollDate() + " 00:00:00"));// 初登车籍日期
		// Use years has no empty check, so a null or blank value throws NumberFormatException.
		vehicleDto.setUseYears(Integer.parseInt(dbPrpTitemCar.getUseYears()));// 已使用年限
		// 过户时间
		if (dbPrpTitemCar.getTransferDate() != null && !"".equals(dbPrpTitemCar.getTransferDate())) {
			vehicleDto.setTransferDate(sdf.parse(dbPrpTitemCar.getTransferDate() + " 00:00:00"));
		} else {
			vehicleDto.setTransferDate(null);
		}
		vehicleDto.setLicenseCode(dbPrpTitemCar.getLicenseNo());// 牌照号码
		// 排气量
		if (dbPrpTitemCar.getExhaustScale() != null && !"".equals(dbPrpTitemCar.getExhaustScale())) {
			vehicleDto.setExhaustScale(Double.parseDouble(dbPrpTitemCar.getExhaustScale()));
		}
		vehicleDto.setEngineCode(dbPrpTitemCar.getEngineNo());// 发动机号
		vehicleDto.setFrameCode(dbPrpTitemCar.getFrameNo());// 车架号

		// Copied only when non-null; otherwise the DTO keeps its default.
		if (dbPrpTitemCar.getIsRightFrameNo() != null) {
			vehicleDto.setBadFrameFlag(dbPrpTitemCar.getIsRightFrameNo());// 存在不良风险车架号标志
		}
		// 营运用车标志
		if ("0586".equals(strRiskCode) || "0587".equals(strRiskCode) || "0526".equals(strRiskCode)) {
			if ("1".equals(strCarKindFlag)) {
				vehicleDto.setBusinessInsuranceCalculateFlag("按同吨位货车");
			} else if ("0".equals(strCarKindFlag)) {
				vehicleDto.setBusinessInsuranceCalculateFlag("否");
			}
		}
		// 机动车交强险保费计算方式
		if ("0587".equals(strRiskCode)) {
			if ("1".equals(strCarKindFlag)) {
				vehicleDto.setCompulsoryInsuranceCalculateFlag("按同吨位货车");
			} else if ("0".equals(strCarKindFlag)) {
				vehicleDto.setCompulsoryInsuranceCalculateFlag("否");
			}
		}
		vehicleDto.setLicenseKindCode(dbPrpTitemCar.getLicenseKindCode());// 号牌种类
		// translateCode looks up the Chinese label for the code under the named code type. The
		// same pattern follows for tractor type and car kind.
		vehicleDto.setLicenseKindCN(blPrpDcode.translateCode("LicenseKindCode", dbPrpTitemCar.getLicenseKindCode(),
				true));// 号牌种类（中文）
		vehicleDto.setTransportTractorsCode(dbPrpTitemCar.getTractorType());// 运输、拖拉机
		vehicleDto.setTransportTractorsCN(
				blPrpDcode.translateCode("TractorType", dbPrpTitemCar.getTractorType(), true));// 运输、拖拉机（中文）
		vehicleDto.setSpecialCarFlag(dbPrpTitemCar.getSpecialCarFlag());// 特殊车标记
		vehicleDto.setUseNatureCode(dbPrpTitemCar.getUseNatureCode());// 使用性质
		vehicleDto.setCarKindCode(dbPrpTitemCar.getCarKindCode());// 车种类别代码
		vehicleDto.setCarKindCN(blPrpDcode.translateCode("CarKind", dbPrpTitemCar.getCarKindCode(), true));// 车辆类型中文
		vehicleDto.setLicenseColorCode(dbPrpTitemCar.getLicenseColorCode());// 号牌底色
		// Run-area code "11" is sent as an empty travel area; every other code passes through
		// unchanged.
		if ("11".equals(dbPrpTitemCar.getRunAreaCode())) {
			vehicleDto.setTravelArea("");// 行驶区域
		} else {
			vehicleDto.setTravelArea(dbPrpTitemCar.getRunAreaCode());
		}
		// The owner-change flag is copied only when non-empty, so a blank value leaves the DTO
		// default.
		if (dbPrpTitemCar.getChgOwnerFlag() != null && !"".equals(dbPrpTitemCar.getChgOwnerFlag())) {
			vehicleDto.setChgOwnerFlag(dbPrpTitemCar.getChgOwnerFlag());// 是否过户
		}
		vehicleDto.setLoanVehicleFlag(dbPrpTitemCar.getLoanVehicleFlag());// 是否贷款车
		vehicleDto.setColorCode(dbPrpTitemCar.getColorCode());// 车辆颜色
		// 浮动因素
		if (strOtherNature.length() >= 7) {
			String strOtherFlag = strOtherNature.substring(6, 7);
			if ("1".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上一个年度未发生有责任道路交通事故");
			} else if ("2".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上两个年度未发生有责任道路交通事故");
			} else if ("3".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上三个及以上年度未发生有责任道路交通事故");
			} else if ("4".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上一个年度发生一次有责任不涉及死亡的道路交通事故");
			} else if ("5".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上一个年度发生两次及两次以上有责任道路交通事故");
			} else if ("6".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("上一个年度发生有责任道路交通死亡事故");
			} else if ("7".equals(strOtherFlag)) {
				vehicleDto.setFloatingFactors("费率不浮动");
			}
		}
		// FGYW proposals hold tonnage scaled by 1000 relative to this DTO, so 5000 becomes 5.0.
		// The trailer actual value is copied into AttributeA only when present.
		if (ILogVehicle.isFGYW(dbPrpTitemCar.getProposalNo())) {
			vehicleDto.setTonCount(vehicleDto.getTonCount() / 1000.0);// 吨位
			if (dbPrpTitemCar.getFairMarketValue() != null && !"".equals(dbPrpTitemCar.getFairMarketValue())) {
				vehicleDto.setAttributeA(dbPrpTitemCar.getFairMarketValue());// 挂车实际价值
			}
		}
		// The empty-string test comes first but cannot throw, since "".equals(null) is false. The
		// null test then rejects a missing weight before parseDouble.
		if (!"".equals(dbPrpTitemCar.getWholeWeight()) && dbPrpTitemCar.getWholeWeight() != null)

		{
			vehicleDto.setWholeWeight(Double.parseDouble(dbPrpTitemCar.getWholeWeight()));
		}
		return vehicleDto;
	}

	/**
	 * 处理投保人信息
	 * 
	 * @param strRiskCode
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */

	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		// The result stays an empty DTO when no applicant row exists.
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		// Insured flag '2' selects the applicant among the proposal's related parties. Only the
		// first matching row is used.
		strPrpTinsuredCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' AND INSUREDFLAG = '2' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 投保人代码
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			// 投保人姓名
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			// 联系人姓名
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());

			// 投保人联系电话
			applicantDto.setAppliPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			// 投保人地址
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			// 投保人移动电话
			applicantDto.setAppliMobile(prpTinsuredSchema.getMobile());
			// Email and postcode are left unset for risk codes 0507, 0577, 0587 and 0597; every
			// other code copies them.
			if (!("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode) || "0597"
					.equals(strRiskCode))) {
				// 投保人EMail
				applicantDto.setEMail(prpTinsuredSchema.getEmail());
				// 投保人邮政编码
				applicantDto.setAppliPostCode(prpTinsuredSchema.getPostCode());

			}
			// 投保人风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// The risk level is looked up in the customer level trace by the applicant's code.
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			// 投保人证件类型
			applicantDto.setApplidentifyType(prpTinsuredSchema.getIdentifyType());
			// 投保人性质
			if ("3".equals(prpTinsuredSchema.getInsuredNature())) {
				// Nature "3" maps to "2". Nature "4" and every other value, including null, map to
				// "1", so this field is always filled once a row exists.
				applicantDto.setAppliNature("2");
			} else if ("4".equals(prpTinsuredSchema.getInsuredNature())) {
				applicantDto.setAppliNature("1");
			} else {
				applicantDto.setAppliNature("1");
			}

		}
		return applicantDto;
	}

	/**
	 * 处理被保险人信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		// An empty DTO is returned when no insured row exists.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		// Insured flag '1' picks the insured party. The same condition runs against both the
		// insured and the insured-nature tables, and only the first row of each is read.
		strPrpTinsuredCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' AND INSUREDFLAG = '1' ";
		blPrpTinsured.query(strPrpTinsuredCon);
		blPrpTinsuredNature.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 被保人性质
			if ("3".equals(prpTinsuredSchema.getInsuredNature())) {
				// Unlike dealApplicant, a nature other than "3" or "4" leaves InsuredNature unset.
				insuredDto.setInsuredNature("2");
			} else if ("4".equals(prpTinsuredSchema.getInsuredNature())) {
				insuredDto.setInsuredNature("1");
			}
			// 被保人代码
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			// 被保人名称
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			// Personal details come from the nature table and are skipped when it has no row. The
			// remaining insured fields are still filled.
			if (blPrpTinsuredNature.getSize() > 0) {
				prpTinsuredNatureSchema = blPrpTinsuredNature.getArr(0);
				// 性别
				insuredDto.setInsuredSexTitle(prpTinsuredNatureSchema.getSex());
				// 出生日期
				if (prpTinsuredNatureSchema.getBirthday() != null && !"".equals(prpTinsuredNatureSchema.getBirthday())) {
					// The birthday must be in yyyy-MM-dd form; a present but malformed value
					// throws ParseException.
					insuredDto.setInsuredBirthdayTitle(
							sdf.parse(prpTinsuredNatureSchema.getBirthday() + " 00:00:00"));
				}
				// 年龄
				if (prpTinsuredNatureSchema.getAge() != null && !"".equals(prpTinsuredNatureSchema.getAge())) {
					// The age must be an integer string when present.
					insuredDto.setInsuredAge(Integer.parseInt(prpTinsuredNatureSchema.getAge()));
				}
				// 工种(职业)
				insuredDto.setInsuredJob(prpTinsuredNatureSchema.getJobTitle());
				// 婚姻状况
				insuredDto.setInsuredMarriage(prpTinsuredNatureSchema.getMarriage());
				// 单位联系电话
				insuredDto.setInsuredUnitPhoneNumber(prpTinsuredNatureSchema.getUnitPhoneNumber());
			}
			// 被保人证件类型
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			// 被保人证件号码
			if ("01".equals(prpTinsuredSchema.getIdentifyType())) {
				// The identify number is copied only when the identify type is "01"; other types
				// leave it unset.
				insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			}
			// 被保人地址
			insuredDto.setIdentifyAddressID(prpTinsuredSchema.getInsuredAddress());
			// 被保人邮政编码
			insuredDto.setInsuredPostCode(prpTinsuredSchema.getPostCode());
			// 被保人移动电话
			insuredDto.setInsuredMobile(prpTinsuredSchema.getMobile());
			// 被保人证件号码ID
			if ("4".equals(prpTinsuredSchema.getInsuredNature())) {
				// The same identify number also goes to IdentifyNumberID, but only for nature "4".
				// This is independent of the type check above.
				insuredDto.setIdentifyNumberID(prpTinsuredSchema.getIdentifyNumber());
			}
			// 客户行业类别
			insuredDto.setBusinessSortTitle(prpTinsuredSchema.getBusinessSort());
			// 联系人姓名
			insuredDto.setInsuredLinkerName(prpTinsuredSchema.getLinkerName());
			// 客户风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
		}
		return insuredDto;
	}

	/**
	 * 险种代码转换(新→旧)
	 * 
	 * @param kindCode
	 *            险种代码
	 * @return strProductType 险种代码(新→旧)
	 * @throws Exception
	 */
	public static String encoderNewToOldKindCode(String kindCode) throws Exception {
		// Maps each new kind code to its old code through a fixed if-chain: "206" gives "X3",
		// "905" gives "M", and "BZ" stays "BZ". Codes not listed, including null, are returned
		// unchanged.
		String strProductType = "";
		if ("001".equals(kindCode)) {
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
			strProductType = "BZ";
		} else if ("801".equals(kindCode) || "802".equals(kindCode) || "803".equals(kindCode)
				|| "806".equals(kindCode) || "807".equals(kindCode) || "902".equals(kindCode)
				|| "903".equals(kindCode) || "905".equals(kindCode) || "906".equals(kindCode)
				|| "908".equals(kindCode) || "916".equals(kindCode)) {
			// Eleven codes from the 800 and 900 ranges all collapse to "M". The mapping is
			// many-to-one, so an old code cannot be turned back into a single new one.
			strProductType = "M";
		} else {
			strProductType = kindCode;
		}
		return strProductType;
	}

	/**
	 * 处理承保险别信息
	 * 
	 * @param blPrpTitemKind
	 * @return
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(BLPrpTitemKind blPrpTitemKind) throws Exception {
		// Produces one PlansDTO per item-kind row, in the order the collection holds them. An
		// empty collection gives an empty list.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			// 险种名称
			plansDto.setKindName(prpTitemKindSchema.getKindName());
			// 险种代码
			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			// 是否不计免赔标志
			if (prpTitemKindSchema.getFlag().length() > 4) {
				// Character 5 (index 4) of the kind flag is the no-deductible marker. The length
				// must exceed 4 for that index to exist, and a null flag throws
				// NullPointerException.
				plansDto.setIsbjmp(prpTitemKindSchema.getFlag().substring(4, 5));
			}
			// 费率
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				// Each amount is parsed only when present, so blank columns leave the DTO defaults
				// instead of throwing.
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}
			if (prpTitemKindSchema.getDiscount() != null && !"".equals(prpTitemKindSchema.getDiscount())) {
				plansDto.setPremiumFactor(Double.parseDouble(prpTitemKindSchema.getDiscount()));
			}
			if (prpTitemKindSchema.getBenchMarkPremium() != null
					&& !"".equals(prpTitemKindSchema.getBenchMarkPremium())) {
				plansDto.setStandardPremium(Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()));
			}
			if (prpTitemKindSchema.getBasePremium() != null && !"".equals(prpTitemKindSchema.getBasePremium())) {
				plansDto.setReferencePremium(Double.parseDouble(prpTitemKindSchema.getBasePremium()));
			}
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
			}
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			}
			// 获取反算费率因子
			List<RateFactorsDTO> listRateFactors = new ArrayList<RateFactorsDTO>();
			// Issues one profit-detail query per kind, keyed by the row's own proposal number and
			// kind code. Only those two arguments vary the condition that dealERateFactors builds.
			listRateFactors = dealERateFactors(prpTitemKindSchema.getProposalNo(), "", "",
					prpTitemKindSchema.getKindCode(), "");
			plansDto.setRateFactorsOBJLIST(listRateFactors);
			listPlans.add(plansDto);
		}
		return listPlans;
	}

	/**
	 * 车险费率因子信息
	 * 
	 * @param dbPrpTitemCar
	 * @param dbPrpTitemCarExt
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */

	public FactorsDTO dealFactors(DBPrpTitemCar dbPrpTitemCar, DBPrpTitemCarExt dbPrpTitemCarExt, String strProposalNo)
			throws Exception {
		// Builds the factor set from the item-car row and its extension row. Each numeric factor
		// is parsed only when present, while the display names are translated regardless.
		FactorsDTO factorsDto = new FactorsDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
		String strOtherNature = "";
		String strCIInsuredemand = "";
		String strCIProfitDetail = "";
		// 前续无赔款优待折扣系数
		if (dbPrpTitemCarExt.getClaimAdjustValue() != null && !"".equals(dbPrpTitemCarExt.getClaimAdjustValue())) {
			factorsDto.setWpkFactor(Double.parseDouble(dbPrpTitemCarExt.getClaimAdjustValue()));
		}
		// The name comes from translating the no-claim favor type, whether or not the factor value
		// exists.
		factorsDto
				.setWpkName(blPrpDcode.translateCode("NoClaimFavorType", dbPrpTitemCarExt.getNoClaimFavorType(), true));

		// 交通违法系数
		if ("1".equals(dbPrpTitemCar.getAddonCount())) {
			// Add-on count "1" gives 0.90 and "2" gives 1.00. Any other value leaves the factor
			// unset, but its name is still translated below.
			factorsDto.setJtwfFactor(0.90);
		} else if ("2".equals(dbPrpTitemCar.getAddonCount())) {
			factorsDto.setJtwfFactor(1.00);
		}
		factorsDto.setJtwfName(blPrpDcode.translateCode("AddonCount", dbPrpTitemCar.getAddonCount(), true));

		// 平均行驶里程
		if (dbPrpTitemCar.getDriveMileageQuotiety() != null && !"".equals(dbPrpTitemCar.getDriveMileageQuotiety())) {
			factorsDto.setPjxsFactor(Double.parseDouble(dbPrpTitemCar.getDriveMileageQuotiety()));
		}
		// OtherNature must be non-null here. Character 8 (index 7) and character 2 (index 1) hold
		// the yearly-mileage and loyalty codes that are translated into names.
		strOtherNature = dbPrpTitemCar.getOtherNature();
		// A length above 7 ensures index 7 exists.
		if (strOtherNature.length() > 7) {
			factorsDto.setPjxsName(blPrpDcode.translateCode("RunPerYear", strOtherNature.substring(7, 8), true));
		}
		// 投保年度调整系数
		if (dbPrpTitemCarExt.getLoyaltyAdjustValue() != null && !"".equals(dbPrpTitemCarExt.getLoyaltyAdjustValue())) {
			factorsDto.setTbndFactor(Double.parseDouble(dbPrpTitemCarExt.getLoyaltyAdjustValue()));
		}
		// A length above 1 guards the loyalty code at index 1.
		if (strOtherNature.length() > 1) {
			factorsDto.setTbndName(blPrpDcode.translateCode("CustomerLoyal", strOtherNature.substring(1, 2), true));
		}
		// 多险种系数
		if (dbPrpTitemCar.getMultiRiskRate() != null && !"".equals(dbPrpTitemCar.getMultiRiskRate())) {
			factorsDto.setDxzFactor(Double.parseDouble(dbPrpTitemCar.getMultiRiskRate()));
		}
		// 行驶区域系数
		if (dbPrpTitemCar.getTerritoryQuotiety() != null && !"".equals(dbPrpTitemCar.getTerritoryQuotiety())) {
			factorsDto.setXsqyFactor(Double.parseDouble(dbPrpTitemCar.getTerritoryQuotiety()));
		}
		// The region name is always translated from the run-area code, whether or not the
		// territory factor was present.
		factorsDto.setXsqyName(blPrpDcode.translateCode("RunArea", dbPrpTitemCar.getRunAreaCode(), true));

		// 历史出险记录系数
		if (dbPrpTitemCar.getCarmodelRecord() != null && !"".equals(dbPrpTitemCar.getCarmodelRecord())) {
			factorsDto.setLjxtFactor(Double.parseDouble(dbPrpTitemCar.getCarmodelRecord()));
		}
		// 车损赔付系数
		if (dbPrpTitemCarExt.getThisDamagedB() != null && !"".equals(dbPrpTitemCarExt.getThisDamagedB())) {
			// The extension column ThisDamagedB feeds the car-damage factor, and ThisDamagedA
			// feeds the frequent-claim factor below.
			factorsDto.setCdspFactor(Double.parseDouble(dbPrpTitemCarExt.getThisDamagedB()));
		}
		// 推广频繁赔付系数
		if (dbPrpTitemCarExt.getThisDamagedA() != null && !"".equals(dbPrpTitemCarExt.getThisDamagedA())) {
			factorsDto.setYqpfFactor(Double.parseDouble(dbPrpTitemCarExt.getThisDamagedA()));
		}

		return factorsDto;
	}

	/**
	 * 获取驾驶信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<DriverDTO> dealDriver(String strProposalNo) throws Exception {
		// Drivers are read in serial-number order, one DTO per row. An empty list means the
		// proposal records no drivers.
		List<DriverDTO> listDriver = new ArrayList<DriverDTO>();
		BLPrpTcarDriver blPrpTcarDriver = new BLPrpTcarDriver();
		String PrpTcarDriver = "";
		PrpTcarDriver = " PROPOSALNO = '" + sqlText(strProposalNo) + "' ORDER BY SERIALNO ";
		blPrpTcarDriver.query(PrpTcarDriver);
		for (int i = 0; i < blPrpTcarDriver.getSize(); i++) {
			PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
			DriverDTO driverDto = new DriverDTO();
			prpTcarDriverSchema = blPrpTcarDriver.getArr(i);
			// 驾驶员姓名
			driverDto.setPersonName(prpTcarDriverSchema.getDriverName());

			// 驾驶证号码
			driverDto.setLicenseCode(prpTcarDriverSchema.getDrivingLicenseNo());
			// 性别
			driverDto.setSex(prpTcarDriverSchema.getSex());

			// 年龄
			if (prpTcarDriverSchema.getAge() != null && !"".equals(prpTcarDriverSchema.getAge())) {
				// The age must be an integer string when present.
				driverDto.setAge(Integer.parseInt(prpTcarDriverSchema.getAge()));
			}
			// 出生日期
			if (prpTcarDriverSchema.getAwardLicenseOrgan() != null
					&& !"".equals(prpTcarDriverSchema.getAwardLicenseOrgan())) {
				driverDto.setBirthday(sdf.parse(prpTcarDriverSchema.getAwardLicenseOrgan() + " 00:00:00"));

			}

			// 初次领取驾驶证日期
			if (prpTcarDriverSchema.getAcceptLicenseDate() != null
					&& !"".equals(prpTcarDriverSchema.getAcceptLicenseDate())) {
				// The date must be in yyyy-MM-dd form. A blank value is skipped; a malformed one
				// throws ParseException.
				driverDto.setCarDriverAcceptLicenseDate(
						sdf.parse(prpTcarDriverSchema.getAcceptLicenseDate() + " 00:00:00"));

			}
			// 准驾车型
			driverDto.setDrivingCarType(prpTcarDriverSchema.getDrivingCarType());

			listDriver.add(driverDto);
		}
		return listDriver;
	}

	/**
	 * 获取车船税信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public TaxDTO dealTax(String strProposalNo) throws Exception {
		// Only the first tax row for the proposal is used. With no row the DTO comes back empty.
		TaxDTO tax = new TaxDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
		String strPrpTcarshipTaxCon = "";
		strPrpTcarshipTaxCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' ";
		blPrpTcarshipTax.query(strPrpTcarshipTaxCon);
		if (blPrpTcarshipTax.getSize() > 0) {
			PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
			prpTcarshipTaxSchema = blPrpTcarshipTax.getArr(0);
			// 完税凭证免税减免类型代码
			tax.setTaxRelif(prpTcarshipTaxSchema.getTaxRelifFlag());
			// 完税凭证整备质量
			if (prpTcarshipTaxSchema.getCompleteKerbMass() != null
					&& !"".equals(prpTcarshipTaxSchema.getCompleteKerbMass())) {
				// Each tax amount is parsed only when present, leaving blanks at the DTO default.
				tax.setCompleteKerbMass(Double.parseDouble(prpTcarshipTaxSchema.getCompleteKerbMass()));
			}
			// 完税凭证排气量
			if (prpTcarshipTaxSchema.getCompleteExHaustScale() != null
					&& !"".equals(prpTcarshipTaxSchema.getCompleteExHaustScale())) {
				tax.setCompleteExHaustScale(Double.parseDouble(prpTcarshipTaxSchema.getCompleteExHaustScale()));
			}
			// 完税凭证座位数
			if (prpTcarshipTaxSchema.getCompleteSeatCount() != null
					&& !"".equals(prpTcarshipTaxSchema.getCompleteSeatCount())) {
				// The seat count is stored as a decimal string, so it is parsed as a double and
				// truncated: "5.0" becomes 5, and "5.9" also becomes 5.
				tax.setCompleteSeatCount((int) Double.parseDouble(prpTcarshipTaxSchema.getCompleteSeatCount()));
			}
			// 完税纳税人标识证号
			tax.setTaxpayerIdentifier(prpTcarshipTaxSchema.getTaxpayerIdentifier());
			// 完税纳税人标识证号(车船登记证号)
			tax.setTaxRegistryNumber(prpTcarshipTaxSchema.getTaxpayerCode());
			// 完税纳税人名称
			tax.setTaxpayerName(prpTcarshipTaxSchema.getTaxpayerName());
			// 完税凭证车船税金额
			if (prpTcarshipTaxSchema.getTaxDue() != null && !"".equals(prpTcarshipTaxSchema.getTaxDue())) {
				tax.setTaxDue(Double.parseDouble(prpTcarshipTaxSchema.getTaxDue()));
			}
			// 完税收税单位
			if (prpTcarshipTaxSchema.getTaxUnit() != null && !"".equals(prpTcarshipTaxSchema.getTaxUnit())) {
				tax.setTaxUnit(Double.parseDouble(prpTcarshipTaxSchema.getTaxUnit()));
			}
			// 是否上年完税
			tax.setPayLastYear(prpTcarshipTaxSchema.getPayLastYear());
			// 完税凭证实际缴纳金额
			if (prpTcarshipTaxSchema.getTaxActual() != null && !"".equals(prpTcarshipTaxSchema.getTaxActual())) {
				tax.setTaxActual(Double.parseDouble(prpTcarshipTaxSchema.getTaxActual()));
			}
			// 完税凭证上年缴税金额
			if (prpTcarshipTaxSchema.getPreviousPay() != null && !"".equals(prpTcarshipTaxSchema.getPreviousPay())) {
				tax.setPreviousPay(Double.parseDouble(prpTcarshipTaxSchema.getPreviousPay()));
			}
			// 完税免完税凭证编码
			tax.setTaxProofCode(prpTcarshipTaxSchema.getPaidFreeCertificate());
			// 减免税类型
			tax.setDutyFreeModel(
					blPrpDcode.translateCode("DeductionDueType", prpTcarshipTaxSchema.getTaxUnitText(), true));

			// 完税滞纳金
			if (prpTcarshipTaxSchema.getLateFee() != null && !"".equals(prpTcarshipTaxSchema.getLateFee())) {
				tax.setLateFee(Double.parseDouble(prpTcarshipTaxSchema.getLateFee()));
			}
			// 完税发证机关代码
			tax.setTaxComCode(prpTcarshipTaxSchema.getTaxComCode());
			// 完税发证机关名称
			tax.setTaxComName(prpTcarshipTaxSchema.getTaxComName());
			// 完税是否低速货车、四轮低速农用车
			if ("0".equals(prpTcarshipTaxSchema.getExtendChar1())) {
				// ExtendChar1 "0" gives 否 and "1" gives 是; any other value leaves IsLowerCar
				// unset.
				tax.setIsLowerCar("否");
			} else if ("1".equals(prpTcarshipTaxSchema.getExtendChar1())) {
				tax.setIsLowerCar("是");
			}

		}
		return tax;
	}

	/**
	 * 特约险条款信息
	 * 
	 * @param strRiskCode
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<SpecialTermItemListDTO> dealSpecialTermItem(String strRiskCode, String strProposalNo)
			throws Exception {
		// Rebuilds one item per engage serial number by concatenating the clause text of its
		// lines. Rows are read ordered by serial, then by line number.
		List<SpecialTermItemListDTO> listSYXItem = new ArrayList<SpecialTermItemListDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// Starts at "1", so the first group must carry serial "1". A row starts a new group when
		// its serial differs, and the group just closed is read from row i - 1, which exists only
		// after the first row.
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		strPrpTengageCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' ORDER BY SERIALNO, LINENO";
		blPrpTengage.query(strPrpTengageCon);
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			// This is a string comparison, so "01" and "1" count as different serials.
			if (!(blPrpTengage.getArr(i).getSerialNo().equals(strSerialno))) {
				SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// Row i - 1 is the last line of the closing group; its serial and clause code
				// label the item, and strText holds all of its lines. Example: rows with serials
				// 1, 1, 2 and clauses A, B, C give items (1, "AB") and (2, "C"), the second
				// emitted by the last-row branch.
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				// 商业险清单行列号
				SYXItemDto.setSerialCode(Long.parseLong(prpTengageSchema.getSerialNo()));
				// 特约险种代码
				strClauseCode = prpTengageSchema.getClauseCode();
				SYXItemDto.setSpecialTermCode(strClauseCode);
				// 查询特约险种条款表名
				strPrpDclauseCon = " CLAUSECODE = '" + sqlText(strClauseCode) + "' ";
				// When no clause matches, strClauseName keeps the previous group's name, which is
				// empty for the first group.
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约险种名称
				SYXItemDto.setSpecialTermName(strClauseName);
				// 商业险清单行列号内容
				SYXItemDto.setSpecialTermText(strText);
				listSYXItem.add(SYXItemDto);
				// The reset comes after emitting, so the new group's text starts with row i,
				// appended just below.
				strText = "";
			}
			strText += blPrpTengage.getArr(i).getClauses();
			// The last row always closes the open group, because no later row can trigger a serial
			// change.
			if (i == blPrpTengage.getSize() - 1) {
				SpecialTermItemListDTO SYXItemDto = new SpecialTermItemListDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				// 商业险清单行列号
				SYXItemDto.setSerialCode(Long.parseLong(prpTengageSchema.getSerialNo()));
				// 特约险种代码
				strClauseCode = prpTengageSchema.getClauseCode();
				SYXItemDto.setSpecialTermCode(strClauseCode);
				// 查询特约险种条款表名
				strPrpDclauseCon = " CLAUSECODE = '" + sqlText(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约险种名称
				SYXItemDto.setSpecialTermName(strClauseName);
				// 商业险清单行列号内容
				SYXItemDto.setSpecialTermText(strText);
				listSYXItem.add(SYXItemDto);
			}
		}
		return listSYXItem;
	}

	/**
	 * 交强险特约条款
	 * 
	 * @param strRiskCode
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<CompulsoryInsuranceSpecialTermDTO> dealCompulsoryInsuranceSpecialTerm(String strRiskCode,
			String strProposalNo) throws Exception {
		// Applies the same grouping over the engage table as dealSpecialTermItem, filling
		// compulsory-term DTOs. For the same proposal, both methods read the same rows and yield
		// the same serials, codes, names and text.
		List<CompulsoryInsuranceSpecialTermDTO> listJQXItem = new ArrayList<CompulsoryInsuranceSpecialTermDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";
		strPrpTengageCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' ORDER BY SERIALNO, LINENO";
		blPrpTengage.query(strPrpTengageCon);
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			if (!(blPrpTengage.getArr(i).getSerialNo().equals(strSerialno))) {
				CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// The same rule applies: the closing group is read from row i - 1, which works
				// only once serial "1" has opened the first group.
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				// 清单行列号
				JQXItemDto.setSerialCode(Long.parseLong(prpTengageSchema.getSerialNo()));
				// 特约险种代码
				strClauseCode = prpTengageSchema.getClauseCode();
				JQXItemDto.setSpecialTermCode(strClauseCode);
				// 查询特约险种条款表名
				strPrpDclauseCon = " CLAUSECODE = '" + sqlText(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约险种名称
				JQXItemDto.setSpecialTermName(strClauseName);
				// 清单行列号内容
				JQXItemDto.setSpecialTermText(strText);
				listJQXItem.add(JQXItemDto);
				strText = "";
			}
			// Clause text accumulates per row and is reset only after a group is emitted.
			strText += blPrpTengage.getArr(i).getClauses();
			// The final row emits whatever group is still open.
			if (i == blPrpTengage.getSize() - 1) {
				CompulsoryInsuranceSpecialTermDTO JQXItemDto = new CompulsoryInsuranceSpecialTermDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				// 清单行列号
				JQXItemDto.setSerialCode(Long.parseLong(prpTengageSchema.getSerialNo()));
				// 特约险种代码
				strClauseCode = prpTengageSchema.getClauseCode();
				JQXItemDto.setSpecialTermCode(strClauseCode);
				// 查询特约险种条款表名
				strPrpDclauseCon = " CLAUSECODE = '" + sqlText(strClauseCode) + "' ";
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约险种名称
				JQXItemDto.setSpecialTermName(strClauseName);
				// 清单行列号内容
				JQXItemDto.setSpecialTermText(strText);
				listJQXItem.add(JQXItemDto);
			}
		}
		return listJQXItem;
	}

	/**
	 * 收费计划书
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo) throws Exception {
		// Produces one schedule item per plan row, in serial order.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";
		strPrpTplanCon = " PROPOSALNO = '" + sqlText(strProposalNo) + "' ORDER BY SERIALNO ";
		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			// Plan fee and delinquent fee are parsed without an empty check, so both must be
			// numeric. The paid amount is derived as payable minus unpaid: 1000.00 and 250.00 give
			// 750.00.
			prpTplanSchema = blPrpTplan.getArr(i);
			// 缴费期次
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			// 约定缴费时间
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				// The plan date is optional; a blank value leaves EndTime unset.
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema.getPlanDate() + " 00:00:00"));
			}
			// 币种
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			// 应缴金额
			chargeScheduleEOForServiceDto.setPayableAmounts(Double.parseDouble(prpTplanSchema.getPlanFee()));
			// 未交金额
			chargeScheduleEOForServiceDto.setUnpaidAmounts(Double.parseDouble(prpTplanSchema.getDelinquentFee()));
			// 已交金额
			chargeScheduleEOForServiceDto.setPaidupAmounts(chargeScheduleEOForServiceDto.getPayableAmounts()
					- chargeScheduleEOForServiceDto.getUnpaidAmounts());
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		return listChargeScheduleEOForService;
	}

	/**
	 * 返回车辆附属设备明细
	 * 
	 * @param blPrpTcarDevice
	 * @return
	 * @throws Exception
	 */
	public List<NewEquipmentDTO> dealNewEquipment(BLPrpTcarDevice blPrpTcarDevice) throws Exception {
		// Produces one DTO per device row. Every field is parsed without an empty check, so
		// quantity, prices and actual value must be numeric and the buy date yyyy-MM-dd; otherwise
		// the whole list fails.
		List<NewEquipmentDTO> listNewEquipment = new ArrayList<NewEquipmentDTO>();
		for (int i = 0; i < blPrpTcarDevice.getSize(); i++) {
			NewEquipmentDTO newEquipmentDto = new NewEquipmentDTO();
			// 新增设备名称
			newEquipmentDto.setNewEquipmentName(blPrpTcarDevice.getArr(i).getDeviceName());
			// 新增设备数量
			newEquipmentDto.setNewEquipmentCount(Integer.parseInt(blPrpTcarDevice.getArr(i).getQuantity()));
			// 新增设备购置价格
			newEquipmentDto
					.setNewEquipmentPurchasingPrice(Double.parseDouble(blPrpTcarDevice.getArr(i).getPurchasePrice()));
			// 新增设备购置日期
			newEquipmentDto
					.setNewEquipmentPurchasingDate(sdf.parse(blPrpTcarDevice.getArr(i).getBuyDate() + " 00:00:00"));
			// 新增设备实际价值
			newEquipmentDto.setNewEquipmentActualValue(Double.parseDouble(blPrpTcarDevice.getArr(i).getActualValue()));
			listNewEquipment.add(newEquipmentDto);
		}
		return listNewEquipment;
	}

	/**
	 * 车主信息
	 */
	public VehicleOwnerDTO dealVehicleOwner(DBPrpTitemCar dbPrpTitemCar) throws Exception {
		// The owner name always comes from the item-car row. Nature and credentials come from the
		// related-party table for FGYW proposals and from the item-car row otherwise.
		VehicleOwnerDTO vehicleOwnerDto = new VehicleOwnerDTO();
		// 车主姓名
		vehicleOwnerDto.setCarOwnerName(dbPrpTitemCar.getCarOwner());
		// 车主性质
		if (ILogVehicle.isFGYW(dbPrpTitemCar.getProposalNo())) {
			// 从投保关系人中取车主信息
			BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
			// getData loads the proposal's related parties; rows whose insured flag is "5"
			// describe the owner.
			blPrpTinsured.getData(dbPrpTitemCar.getProposalNo());
			// The loop does not stop at a match, so with several flag-5 rows the last one wins.
			// With none, nature and credentials stay unset.
			for (int i = 0; i < blPrpTinsured.getSize(); i++) {
				if ("5".equals(blPrpTinsured.getArr(i).getInsuredFlag())) {
					// The party's nature code is converted by ILogVehicle.chgOwnerType before it
					// is stored.
					vehicleOwnerDto.setVehicleOwnerNature(ILogVehicle.chgOwnerType(
							blPrpTinsured.getArr(i).getInsuredNature()));
					vehicleOwnerDto.setCardType(blPrpTinsured.getArr(i).getIdentifyType());
					vehicleOwnerDto.setCardID(blPrpTinsured.getArr(i).getIdentifyNumber());

				}
			}
		} else {
			// Non-FGYW proposals take nature, credential type and credential number straight from
			// the item-car columns.
			vehicleOwnerDto.setVehicleOwnerNature(dbPrpTitemCar.getVehicleOwnerNature());
			// 证件类型
			vehicleOwnerDto.setCardType(dbPrpTitemCar.getOwnerCredentialCode());
			// 证件号码
			vehicleOwnerDto.setCardID(dbPrpTitemCar.getOwnerCredentialNo());
		}
		return vehicleOwnerDto;
	}

	/**
	 * 手续费
	 */
	public HandlingchargeDTO dealHandlingcharge(String strProposalNo, String strRiskCode) throws Exception {
		// Reads the proposal main row once. Its rate and premium give the fee, while its
		// commission bounds, agent code, performance rates and handler code fill the rest.
		HandlingchargeDTO handlingchargeDto = new HandlingchargeDTO();
		ILogVehicleGParPre iLogVehicleGParPre = new ILogVehicleGParPre();
		UIPrpDagreeDetailAction uiPrpDagreeDetailAction = new UIPrpDagreeDetailAction();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		Collection collection = null;
		String strPrpDagreeDetailCon = "";
		double douFee = 0;
		double douRate = 0;
		String strAgreementNo = "";
		String strAgentCode = "";
		// 手续费
		dbPrpTmain.getInfo(strProposalNo);
		// A missing rate stays 0, which makes the fee 0 as well.
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The rate is a percentage: a premium of 3456.78 at rate 15 gives 518.517.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
		}
		// The pattern keeps two decimals, so 518.517 formats as 518.52 and is parsed back. A zero
		// fee formats as ".00", which still parses to 0.0.
		DecimalFormat df = new DecimalFormat("###.00");// 四舍五入保留两位小数
		douFee = Double.parseDouble(df.format(douFee));

		strAgreementNo = dbPrpTmain.getAgreementNo();
		strAgentCode = dbPrpTmain.getAgentCode();
		// 佣金
		double intCommissionRate = 0;
		double topCommissionRate = 0;
		// Both commission bounds default to 0 when blank.
		if (dbPrpTmain.getIntCommissionRate() != null && !"".equals(dbPrpTmain.getIntCommissionRate())) {
			intCommissionRate = Double.parseDouble(dbPrpTmain.getIntCommissionRate());
		}
		if (dbPrpTmain.getTopCommissionRate() != null && !"".equals(dbPrpTmain.getTopCommissionRate())) {
			topCommissionRate = Double.parseDouble(dbPrpTmain.getTopCommissionRate());
		}
		// Without an agent code, no rate, fee or commission bounds are set at all.
		if (strAgentCode != null && !"".equals(strAgentCode)) {
			// 处理商业险的手续费
			if ("0506".equals(strRiskCode) || "0576".equals(strRiskCode) || "0586".equals(strRiskCode)
					|| "0546,0556,0596,0566,0526".indexOf(strRiskCode) > -1) {
				// The commercial codes are 0506, 0576, 0586 and any code found inside the comma
				// list. indexOf matches substrings, so a fragment such as "05" also matches, and a
				// null risk code throws.
				handlingchargeDto.setHandlingRate(douRate);
				handlingchargeDto.setHandlingInsured(douFee);
				handlingchargeDto.setHandlingRateBegin(intCommissionRate);
				handlingchargeDto.setHandlingRateEnd(topCommissionRate);
			}
			// 处理交强险的手续费
			if ("0507".equals(strRiskCode) || "0577".equals(strRiskCode) || "0587".equals(strRiskCode)
					|| "0597".equals(strRiskCode)) {
				// The compulsory codes 0507, 0577, 0587 and 0597 fill the JQ fields with the same
				// values. A code in neither group leaves every rate field unset.
				handlingchargeDto.setHandlingRateJQ(douRate);
				handlingchargeDto.setHandlingInsuredJQ(douFee);
				handlingchargeDto.setHandlingRateBeginJQ(intCommissionRate);
				handlingchargeDto.setHandlingRateEndJQ(topCommissionRate);
			}

		}
		// 准备金系数
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			// The reserve ratio is the base plus the encourage performance rate. Only the base is
			// checked, so a blank encourage rate throws NumberFormatException.
			handlingchargeDto.setReserveARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate()));
		}
		// 销售人员
		handlingchargeDto.setAttributeAAmounts(iLogVehicleGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		return handlingchargeDto;
	}

	/**
	 * 反算费率因子
	 * 
	 * @param strProposalNo
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param strKindCode
	 * @param flag
	 * @return
	 * @throws Exception
	 */

	public List<RateFactorsDTO> dealERateFactors(String strProposalNo, String strPolicyNo, String strEndorseNo,
			String strKindCode, String flag) throws Exception {
		// Reads profit details of type '1' and serial '1' for one kind on one proposal, producing
		// one factor per row.
		List<RateFactorsDTO> listRateFactors = new ArrayList<RateFactorsDTO>();
		BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
		String strPrpTprofitDetailCon = "";
		strPrpTprofitDetailCon = " PROFITTYPE = '1' AND SERIALNO = '1' AND KINDCODE = '" + sqlText(strKindCode)
				+ "' AND PROPOSALNO = '" + sqlText(strProposalNo) + "'";
		blPrpTprofitDetail.query(strPrpTprofitDetailCon);
		for (int i = 0; i < blPrpTprofitDetail.getSize(); i++) {
			RateFactorsDTO rateFactorsDto = new RateFactorsDTO();
			PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			// Choose flag "1" becomes "Y"; anything else, including null, becomes "N".
			prpTprofitDetailSchema = blPrpTprofitDetail.getArr(i);
			// 是否选择标志
			rateFactorsDto.setSelected("1".equals(prpTprofitDetailSchema.getChooseFlag()) ? "Y" : "N");
			// 优惠原因
			rateFactorsDto.setReason(prpTprofitDetailSchema.getProfitCode());
			// 费率因子
			if (prpTprofitDetailSchema.getProfitRate() != null && !"".equals(prpTprofitDetailSchema.getProfitRate())) {
				// The rate is parsed only when present.
				rateFactorsDto.setRateFactor(Double.parseDouble(prpTprofitDetailSchema.getProfitRate()));
			}
			// 条件说明
			rateFactorsDto.setFactorExplain(prpTprofitDetailSchema.getCondition());
			listRateFactors.add(rateFactorsDto);
		}
		return listRateFactors;
	}

	/**
	 * 理赔信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<ClaimInformationListDTO> dealClaimInformation(String strProposalNo) throws Exception {
		// Finds the first CI demand row for the proposal and lists its pay records in serial
		// order. With no demand row the list is empty.
		List<ClaimInformationListDTO> claimInformationListDTOLIST = new ArrayList<ClaimInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
		ClaimInformationListDTO claimInformationListDTO = null;
		CIInsureDemandSchema ciInsureDemandSchema = null;
		CIInsureDemandPaySchema ciInsureDemandPaySchema = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String demandNo = "";
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		// The size check guards getArr(0). Only the first demand's number is used, even if the
		// proposal has several demand rows.
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			// Pay rows are tied to the demand by demand number, not by proposal number.
			blCIInsureDemandPay.query(" demandNo='" + sqlText(demandNo) + "' order by serialno");
			for (int index = 0; index < blCIInsureDemandPay.getSize(); index++) {
				ciInsureDemandPaySchema = blCIInsureDemandPay.getArr(index);
				claimInformationListDTO = new ClaimInformationListDTO();
				// 保单号
				claimInformationListDTO.setPolicyNo(ciInsureDemandPaySchema.getPolicyNo());
				// 保险公司代码
				claimInformationListDTO.setInsurerCode(ciInsureDemandPaySchema.getPayCompany());
				// 保单生效日期
				if (ILogVehicle.isFGYW(strProposalNo)) {
					// FGYW proposals keep effective and expiry dates in their own columns; the
					// others use the Remark and ClaimNotificationNo columns.
					if (ciInsureDemandPaySchema.getEffectiveDate() != null
							&& !"".equals(ciInsureDemandPaySchema.getEffectiveDate())) {
						// parse reads a leading yyyy-MM-dd and ignores trailing text, so a value
						// with a time part still yields its date.
						claimInformationListDTO.setEffectiveDate(format.parse(ciInsureDemandPaySchema.getEffectiveDate()));
					}
					// 保单失效日期
					if (ciInsureDemandPaySchema.getExpireDate() != null
							&& !"".equals(ciInsureDemandPaySchema.getExpireDate())) {
						claimInformationListDTO.setExpireDate(format.parse(ciInsureDemandPaySchema.getExpireDate()));
					}
				} else {
					// 生效日期取remark，失效日期取claimNotificationNo
					if (ciInsureDemandPaySchema.getRemark() != null && !ciInsureDemandPaySchema.getRemark().equals("")) {
						claimInformationListDTO.setEffectiveDate(format.parse(ciInsureDemandPaySchema.getRemark()));
					}
					if (ciInsureDemandPaySchema.getClaimNotificationNo() != null
							&& !ciInsureDemandPaySchema.getClaimNotificationNo().equals("")) {
						claimInformationListDTO.setExpireDate(format.parse(ciInsureDemandPaySchema.getClaimNotificationNo()));
					}
				}
				// 出险时间
				if (ciInsureDemandPaySchema.getLossTime() != null && !ciInsureDemandPaySchema.getLossTime().equals("")) {
					// The loss time follows the same leading-date parsing rule.
					claimInformationListDTO.setLossTime(format.parse(ciInsureDemandPaySchema.getLossTime()));
				}
				// 赔付险别
				claimInformationListDTO.setCoverAgeType(ciInsureDemandPaySchema.getKindCode());
				// 赔付金额
				claimInformationListDTO.setClaimAmount(Double.parseDouble(Str.chgStrZero(ciInsureDemandPaySchema.getLossFee())));
				// 理赔结案时间
				if (ciInsureDemandPaySchema.getEndCaseTime() != null
						&& !ciInsureDemandPaySchema.getEndCaseTime().equals("")) {
					// The close time is optional; a blank value leaves it unset.
					claimInformationListDTO.setClaimCloseTime(format.parse(ciInsureDemandPaySchema.getEndCaseTime()));
				}
				// 是否涉及死亡
				claimInformationListDTO.setAccidentDeath(ciInsureDemandPaySchema.getFlag());
				// 组装列表
				claimInformationListDTOLIST.add(claimInformationListDTO);
			}
			// Both branches return the same list, which is empty when no demand was found.
			return claimInformationListDTOLIST;
		} else {
			return claimInformationListDTOLIST;
		}
	}

	/**
	 * 获得预警信息(风险预警信息)
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<WarningInformationListDTO> dealWarningInformation(String strProposalNo) throws Exception {
		// Performs the same demand lookup as dealClaimInformation, then produces one DTO per
		// risk-warning row, ordered by id.
		List<WarningInformationListDTO> warningInformationListDTOLIST = new ArrayList<WarningInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
		WarningInformationListDTO warningInformationListDTO = null;
		CIInsureDemandSchema ciInsureDemandSchema = null;
		CIInsureRiskWarningSchema ciInsureRiskWarningSchema = null;
		String demandNo = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			blCIInsureRiskWarning.query(" demandNo='" + sqlText(demandNo) + "' order by id");
			for (int index = 0; index < blCIInsureRiskWarning.getSize(); index++) {
				ciInsureRiskWarningSchema = blCIInsureRiskWarning.getArr(index);
				warningInformationListDTO = new WarningInformationListDTO();
				// 查询流水号
				warningInformationListDTO.setQuerySequenceNo(ciInsureRiskWarningSchema.getDemandNo());
				// 保险公司代码
				warningInformationListDTO.setInsurerCode(ciInsureRiskWarningSchema.getCompanyID());
				// 出险时间
				if (ciInsureRiskWarningSchema.getAccidentTime() != null
						&& !ciInsureRiskWarningSchema.getAccidentTime().equals("")) {
					// The accident time arrives as compact digits. Its first eight characters are
					// split as year, month and day and rejoined with dashes, so YYYYMMDD becomes
					// YYYY-MM-DD. A value shorter than eight characters throws
					// StringIndexOutOfBoundsException.
					warningInformationListDTO
							.setLossTime(
									format.parse(ciInsureRiskWarningSchema.getAccidentTime().substring(0, 4) + "-"
											+ ciInsureRiskWarningSchema.getAccidentTime().substring(4, 6) + "-"
											+ ciInsureRiskWarningSchema.getAccidentTime().substring(6, 8)));
				}
				// 出险地点
				warningInformationListDTO.setLossArea(ciInsureRiskWarningSchema.getAccidentPlace());
				// 理赔序列号
				warningInformationListDTO.setClaimSequenceNo(ciInsureRiskWarningSchema.getClaimCode());
				warningInformationListDTOLIST.add(warningInformationListDTO);
			}
			return warningInformationListDTOLIST;
		}
		return warningInformationListDTOLIST;
	}

	/**
	 * 获取费用浮动信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<FloatingInformationListDTO> dealFloatingInformation(String strProposalNo) throws Exception {
		// Lists floating values from the CI profit details of the first demand. Each row gives a
		// no-claim, a loyalty and a peccancy value.
		List<FloatingInformationListDTO> floatingInformationListDTOLIST = new ArrayList<FloatingInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		CIInsureDemandSchema ciInsureDemandSchema = null;
		FloatingInformationListDTO floatingInformationListDTO = null;
		BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
		CIProfitDetailSchema ciProfitDetailSchema = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
		String demandNo = "";
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			// Only details with cert type '1' are read.
			blCIProfitDetail.query(" demandNo='" + sqlText(demandNo) + "' and certitype='1'");
			for (int index = 0; index < blCIProfitDetail.getSize(); index++) {
				ciProfitDetailSchema = blCIProfitDetail.getArr(index);
				// Each of the three values passes through Str.chgStrZero before
				// Double.parseDouble.
				floatingInformationListDTO = new FloatingInformationListDTO();
				// 前续无赔款优待浮动值
				floatingInformationListDTO
						.setClaimAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getNONCLAIM_ADJUST())));
				// 投保年度调整浮动值
				floatingInformationListDTO
						.setLoyaltyAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getLOYALTY_ADJUST())));
				// 交通违章系数
				floatingInformationListDTO
						.setPeccancyAdjustValue(Double.parseDouble(Str.chgStrZero(ciProfitDetailSchema.getPeccancyRecordValue())));
				floatingInformationListDTOLIST.add(floatingInformationListDTO);
			}
			return floatingInformationListDTOLIST;
		}
		return floatingInformationListDTOLIST;
	}

	/**
	 * 获取交强险理赔信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */
	public List<CompulsoryClaimInformationListDTO> dealCompulsoryClaimInformation(String strProposalNo)
			throws Exception {
		// Follows the same demand and pay flow as dealClaimInformation but fills the compulsory
		// DTO. It has no FGYW branch and reads dates only from EndCaseTime and LossTime.
		List<CompulsoryClaimInformationListDTO> compulsoryClaimInformationListDTOLIST = new ArrayList<CompulsoryClaimInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
		CompulsoryClaimInformationListDTO compulsoryClaimInformationListDTO = null;
		CIInsureDemandSchema ciInsureDemandSchema = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureDemandPaySchema ciInsureDemandPaySchema = null;
		String demandNo = "";
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			blCIInsureDemandPay.query(" demandNo='" + sqlText(demandNo) + "' order by serialno");
			for (int index = 0; index < blCIInsureDemandPay.getSize(); index++) {
				ciInsureDemandPaySchema = blCIInsureDemandPay.getArr(index);
				compulsoryClaimInformationListDTO = new CompulsoryClaimInformationListDTO();
				// 赔案号
				compulsoryClaimInformationListDTO.setCLAIM_NO(ciInsureDemandPaySchema.getCompensateNo());
				// 保险公司代码
				compulsoryClaimInformationListDTO.setCOMPANY_ID(ciInsureDemandPaySchema.getPayCompany());
				// 险别类型
				compulsoryClaimInformationListDTO.setCOVERAGE_TYPE(ciInsureDemandPaySchema.getKindCode());
				// 结案时间
				if (ciInsureDemandPaySchema.getEndCaseTime() != null
						&& !ciInsureDemandPaySchema.getEndCaseTime().equals("")) {
					// The leading yyyy-MM-dd is parsed and any trailing time text is ignored.
					compulsoryClaimInformationListDTO
							.setENDCASE_TIME(format.parse(ciInsureDemandPaySchema.getEndCaseTime()));
				}
				// 赔付金额
				compulsoryClaimInformationListDTO
						.setCLAIM_AMOUNT(Double.parseDouble(Str.chgStrZero(ciInsureDemandPaySchema.getLossFee())));
				// 出险时间
				if (ciInsureDemandPaySchema.getLossTime() != null && !ciInsureDemandPaySchema.getLossTime().equals("")) {
					compulsoryClaimInformationListDTO
							.setACCIDENT_TIME(format.parse(ciInsureDemandPaySchema.getLossTime()));
				}
				// 涉及死亡
				compulsoryClaimInformationListDTO.setACCIDENT_DEATH(ciInsureDemandPaySchema.getFlag());
				// 保单号
				compulsoryClaimInformationListDTO.setPOLICY_NO(ciInsureDemandPaySchema.getPolicyNo());
				// 组装列表
				compulsoryClaimInformationListDTOLIST.add(compulsoryClaimInformationListDTO);
			}
			return compulsoryClaimInformationListDTOLIST;
		}
		return compulsoryClaimInformationListDTOLIST;
	}

	/**
	 * 获得交强险预警信息(风险预警信息)
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */

	public List<CompulsoryWarningInformationListDTO> dealCompulsoryWarningInformation(String strProposalNo)
			throws Exception {
		// Mirrors dealWarningInformation, filling the compulsory field names from the same warning
		// rows.
		List<CompulsoryWarningInformationListDTO> compulsoryWarningInformationListDTOLIST = new ArrayList<CompulsoryWarningInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
		CompulsoryWarningInformationListDTO compulsoryWarningInformationListDTO = null;
		CIInsureDemandSchema ciInsureDemandSchema = null;
		CIInsureRiskWarningSchema ciInsureRiskWarningSchema = null;
		String demandNo = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			blCIInsureRiskWarning.query(" demandNo='" + sqlText(demandNo) + "' order by id");
			for (int index = 0; index < blCIInsureRiskWarning.getSize(); index++) {
				ciInsureRiskWarningSchema = blCIInsureRiskWarning.getArr(index);
				compulsoryWarningInformationListDTO = new CompulsoryWarningInformationListDTO();
				// 查询流水号
				compulsoryWarningInformationListDTO.setQUERY_SEQUENCE_NO(ciInsureRiskWarningSchema.getDemandNo());
				// 保险公司代码
				compulsoryWarningInformationListDTO.setCOMPANY_ID(ciInsureRiskWarningSchema.getCompanyID());
				// 出险时间
				if (ciInsureRiskWarningSchema.getAccidentTime() != null
						&& !ciInsureRiskWarningSchema.getAccidentTime().equals("")) {
					// Uses the same eight-character split into year, month and day before parsing.
					compulsoryWarningInformationListDTO
							.setACCIDENT_TIME(
									format.parse(ciInsureRiskWarningSchema.getAccidentTime().substring(0, 4) + "-"
											+ ciInsureRiskWarningSchema.getAccidentTime().substring(4, 6) + "-"
											+ ciInsureRiskWarningSchema.getAccidentTime().substring(6, 8)));
				}
				// 出险地点
				compulsoryWarningInformationListDTO.setACCIDENT_PLACE(ciInsureRiskWarningSchema.getAccidentPlace());
				// 理赔序列号
				compulsoryWarningInformationListDTO.setCLAIM_CODE(ciInsureRiskWarningSchema.getClaimCode());
				compulsoryWarningInformationListDTOLIST.add(compulsoryWarningInformationListDTO);
			}
			return compulsoryWarningInformationListDTOLIST;
		}
		return compulsoryWarningInformationListDTOLIST;

	}

	/**
	 * 交强险交通违法信息
	 * 
	 * @param strProposalNo
	 * @return
	 * @throws Exception
	 */

	public List<CompulsoryIllegalInformationListDTO> dealCompulsoryIllegalInformation(String strProposalNo)
			throws Exception {
		// Lists traffic-violation records: the first demand, then its loss rows in serial order.
		List<CompulsoryIllegalInformationListDTO> compulsoryIllegalInformationListDTOLIST = new ArrayList<CompulsoryIllegalInformationListDTO>();
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
		CompulsoryIllegalInformationListDTO compulsoryIllegalInformationListDTO = null;
		CIInsureDemandSchema ciInsureDemandSchema = null;
		CIInsureDemandLossSchema ciInsureDemandLossSchema = null;

		String demandNo = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String iWherePart = " proposalno='" + sqlText(strProposalNo) + "'";
		blCIInsureDemand.query(iWherePart);
		if (blCIInsureDemand != null && blCIInsureDemand.getSize() > 0) {
			ciInsureDemandSchema = blCIInsureDemand.getArr(0);
			demandNo = ciInsureDemandSchema.getDemandNo();
			blCIInsureDemandLoss.query(" demandNo='" + sqlText(demandNo) + "' order by serialno");
			for (int index = 0; index < blCIInsureDemandLoss.getSize(); index++) {
				ciInsureDemandLossSchema = blCIInsureDemandLoss.getArr(index);
				compulsoryIllegalInformationListDTO = new CompulsoryIllegalInformationListDTO();
				// 司机身份类型
				compulsoryIllegalInformationListDTO.setDRIVING_Type(ciInsureDemandLossSchema.getIdentifyType());
				// 司机驾照号码
				compulsoryIllegalInformationListDTO.setDRIVING_LICENCE(ciInsureDemandLossSchema.getDrivingLicence());
				// 处理状态
				compulsoryIllegalInformationListDTO.setPROCESSING_STATUS(ciInsureDemandLossSchema.getFlag());
				// 违章时间
				if (ciInsureDemandLossSchema.getLossTime() != null && !ciInsureDemandLossSchema.getLossTime().equals("")) {
					// Only the first ten characters are parsed, which drops any time part. A
					// shorter value throws StringIndexOutOfBoundsException.
					compulsoryIllegalInformationListDTO
							.setPECCANCY_TIME(
									format.parse(ciInsureDemandLossSchema.getLossTime().substring(0, 10)));
				}
				// 调整系数
				compulsoryIllegalInformationListDTO
						.setADJUST_RATE(Double.parseDouble(Str.chgStrZero(ciInsureDemandLossSchema.getCoeff())));
				// 档案管理时间
				if (ciInsureDemandLossSchema.getAcceptDate() != null
						&& !ciInsureDemandLossSchema.getAcceptDate().equals("")) {
					// The acceptance date follows the same ten-character rule.
					compulsoryIllegalInformationListDTO
							.setMANAGE_TIME(
									format.parse(ciInsureDemandLossSchema.getAcceptDate().substring(0, 10)));
				}
				// 违章类别
				compulsoryIllegalInformationListDTO.setPECCANCY_Type(ciInsureDemandLossSchema.getLossType());
				// 违章代码
				compulsoryIllegalInformationListDTO.setPECCANCY_CODE(ciInsureDemandLossSchema.getLossAction());
				// 违章地点
				compulsoryIllegalInformationListDTO.setPECCANCY_PLACE(ciInsureDemandLossSchema.getLossAddress());
				compulsoryIllegalInformationListDTOLIST.add(compulsoryIllegalInformationListDTO);
			}
			return compulsoryIllegalInformationListDTOLIST;
		}
		return compulsoryIllegalInformationListDTOLIST;

	}

}
