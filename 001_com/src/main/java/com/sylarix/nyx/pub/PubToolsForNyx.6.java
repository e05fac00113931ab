package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLBasicInfos;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.utility.SysConfig;
import java.math.BigDecimal;

/**
 * Checks the planting-insurance list records before import. Every failing check overwrites
 * strMessage, so when several checks fail only the reason set last is returned. Moving a check
 * changes which message the caller sees.
 */
public class PubToolsForNyx {
	// 校验种植险清单记录，返回不允许导入的原因，可导入时返回空串
	public String check(String strComCode, PlantingInsuranceListSchema plantingInsuranceListSchema,
			String strRiskCode, String strFlag, String strAreasCode) throws Exception {
		String strMessage = "";
		// Any exception is caught here, and its getMessage() becomes the return value, which can
		// be null. The caller therefore cannot treat only "" as a pass and everything else as a
		// reason text.
		try {

			if ("0".equals(strFlag)) {

				// The farmer-code check applies only to 34 institutions whose risk code appears in
				// the PLNATING_FARMER_LIST_FLAG setting. The match is a substring test, not an
				// exact list lookup.
				if (strComCode.substring(0, 2).equals("34") && strRiskCode!=null
						&&(SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) &&
						((plantingInsuranceListSchema.getFCode() == null) ||
								(plantingInsuranceListSchema.getFCode().equals("")))) {
					strMessage = "农户代码为空，不允许导入！";
				}

				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108") || strRiskCode.equals("3114")
						|| strRiskCode.equals("3122") || strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}

				// An area of zero or less is rejected here. A later check in this method can still
				// replace this message.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null || ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				// The 50-mu upper limit for the listed risks applies outside 41 and 42
				// institutions. Institution 3466009900, listed risks under 3466000, the four named
				// area codes and areas starting with 340421 are exempt.
				if(!"41".equals(strComCode.substring(0,2))&&!"42".equals(strComCode.substring(0,2))){
					if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162,3164")
							.indexOf(strRiskCode) > -1
							&& (plantingInsuranceListSchema.getInsureArea()
							.doubleValue() >= 50) && !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
					 && !"3424043001".equals(strAreasCode)
							&& !"3424042901".equals(strAreasCode)
							&& !"3401220816".equals(strAreasCode)
							&& !"3424040623".equals(strAreasCode)
							&& !strAreasCode.startsWith("340421")) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				// 41 institutions use a 100-mu upper limit on their own risk list instead of 50.
				if("41".equals(strComCode.substring(0,2))){
					if(("3101,3107,3108,3114,3122,3126,3174,3155,3156,3151,3152,3153,3154,3164").indexOf(strRiskCode)>-1
							&&plantingInsuranceListSchema.getInsureArea()
							.doubleValue()>=100){
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}
				if("42".equals(strComCode.substring(0,2))){
					if(("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3164").indexOf(strRiskCode)>-1
							&&plantingInsuranceListSchema.getInsureArea()
							.doubleValue()>=50&&strRiskCode!=null
					&&!"3186".equals(strRiskCode)
							&&!"3172".equals(strRiskCode)
					&&!"3187".equals(strRiskCode)){
					// For 42 institutions in areas starting with 420821, risks 3107 and 3164 skip
					// the 50-mu message and are checked against 80 mu on the next condition
					// instead.
					if(strAreasCode.startsWith("420821")&&("3107,3164").indexOf(strRiskCode)>-1){
						// 420821地区的3107、3164按80亩校验
					}else{
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
					if(strAreasCode.startsWith("420821")&&("3107,3164").indexOf(strRiskCode)>-1&&plantingInsuranceListSchema.getInsureArea().doubleValue()>=80){
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于80亩，不允许导入！";
					}
					}
				}
				// Risks outside the listed set use a general 50-mu limit, with the same
				// institution and area exemptions as above. Risks 3186, 3165, 3172 and 3187 are
				// excluded, and 3165 gets its own 100-mu limit below.
				if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3161,3162,3164")
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea()
								.doubleValue() >= 50&&strRiskCode!=null
				&&!"3186".equals(strRiskCode)
						&&!"3165".equals(strRiskCode)
						&&!"3172".equals(strRiskCode)
				&&!"3187".equals(strRiskCode)
						&& !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)

						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于50亩，不允许导入！";
				}
				if (plantingInsuranceListSchema.getInsureArea()
						.doubleValue() >= 100&&strRiskCode!=null
						&&("3165").equals(strRiskCode)
						&& !"3466009900".equals(strComCode)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于100亩，不允许导入！";
				}
				// 41、42、52机构及34机构的指定险种不做投保面积下限校验
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2)) && !"52".equals(strComCode.substring(0, 2)) && !(strComCode.substring(0, 2).equals("34")
						&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193".indexOf(strRiskCode) > -1))
				{
					// 不在SmallComCode配置中的机构投保面积下限为0.5，其余为0.1
					if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) < 0 && SysConfig.getProperty("SmallComCode").indexOf(strComCode) < 0) {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.5，不允许导入！";
						}
					}
					else {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.1，不允许导入！";
						}
					}
				}

				// The land-source check runs only above 10 mu and only when BLBasicInfos holds
				// data for the farmer code. It applies when FieldSource is "" or "0".
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {
						if ("".equals(plantingInsuranceListSchema.getFieldSource()) || "0".equals(plantingInsuranceListSchema.getFieldSource())) {
							if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 可保面积等于0且土地来源不明，不允许导入！";
							}
							else {
								// The ratio is insured area over insurable area, rounded half-even
								// to 2 decimals. For example, 15 over 10 gives 1.50, which passes,
								// and 16 over 10 gives 1.60, which is rejected. A zero insurable
								// area is handled just above, so this division never divides by
								// zero.
								if (plantingInsuranceListSchema.getInsureArea().divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())), 2, BigDecimal.ROUND_HALF_EVEN)
										.doubleValue() > 1.5) {
									strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}
			}
			else if ("1".equals(strFlag)) {
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
				&& (plantingInsuranceListSchema.getPhone() == null
						|| ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108")
						|| strRiskCode.equals("3114")
						|| strRiskCode.equals("3122")
						|| strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}
			}
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}

	/**
	 * Same checks as check, applied to the upload list schema. Its limits differ: there is no 41
	 * or 42 branch, the first listed-risk limit compares against 100, and the 3165 limit also
	 * exempts the four area codes and 340421.
	 */
	public String checkForReplace(String strComCode, PlantingUpLoadInsuranceListSchema plantingInsuranceListSchema,
			String strRiskCode, String strFlag, String strAreasCode) throws Exception {
		String strMessage = "";
		// As in check, an exception's message, possibly null, is returned in place of a reason.
		try {

			if ("0".equals(strFlag)) {
				if (strComCode.substring(0, 2).equals("34") && strRiskCode!=null
						&&(SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) &&
						((plantingInsuranceListSchema.getFCode() == null) ||
								(plantingInsuranceListSchema.getFCode().equals("")))) {
					strMessage = "农户代码为空，不允许导入！";
				}

				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108") || strRiskCode.equals("3114")
						|| strRiskCode.equals("3122") || strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null || ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
					// This limit applies to every institution prefix, and the exemptions for
					// 3466009900, 3466000 and the area codes match the general limit below.
					if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162")
							.indexOf(strRiskCode) > -1
							&& (plantingInsuranceListSchema.getInsureArea()
							.doubleValue() >= 100) && !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
							&& !"3424043001".equals(strAreasCode)
							&& !"3424042901".equals(strAreasCode)
							&& !"3401220816".equals(strAreasCode)
							&& !"3424040623".equals(strAreasCode)
							&& !strAreasCode.startsWith("340421")) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}

				// Risks outside the list, other than 3186, 3165, 3172 and 3187, are rejected at 50
				// mu or more.
				if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162")
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea()
								.doubleValue() >= 50&&strRiskCode!=null
				&&!"3186".equals(strRiskCode)
								&&!"3165".equals(strRiskCode)
								&&!"3172".equals(strRiskCode)
						&&!"3187".equals(strRiskCode)
						&& !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于50亩，不允许导入！";
				}
				if (plantingInsuranceListSchema.getInsureArea()
						.doubleValue() >= 100&&strRiskCode!=null
						&&("3165").equals(strRiskCode)
						&& !"3466009900".equals(strComCode)
						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于100亩，不允许导入！";
				}
				// 41、42、52机构及34机构的指定险种不做投保面积下限校验
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2)) && !"52".equals(strComCode.substring(0, 2))
						&& !(strComCode.substring(0, 2).equals("34")
						&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193".indexOf(strRiskCode) > -1))
				{
					// 不在SmallComCode配置中的机构投保面积下限为0.5，其余为0.1
					if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) < 0 && SysConfig.getProperty("SmallComCode").indexOf(strComCode) < 0) {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.5，不允许导入！";
						}
					}
					else {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.1，不允许导入！";
						}
					}
				}

				// If the insurable area from BLBasicInfos is "0", the record is rejected.
				// Otherwise it is rejected when the 2-decimal ratio exceeds 1.5.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {
						if ("".equals(plantingInsuranceListSchema.getFieldSource()) || "0".equals(plantingInsuranceListSchema.getFieldSource())) {
							if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 可保面积等于0且土地来源不明，不允许导入！";
							}
							else {
								if (plantingInsuranceListSchema.getInsureArea().divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())), 2, BigDecimal.ROUND_HALF_EVEN)
										.doubleValue() > 1.5) {
									strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}
			}
			else if ("1".equals(strFlag)) {
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null
						|| ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108")
						|| strRiskCode.equals("3114")
						|| strRiskCode.equals("3122")
						|| strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
						|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}
			}
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}
}
