/*
 * Works out a premium rate for one insured item by building a comma-separated code of 20 slots
 * from rating factors and looking that code up in the usual-rate table. Condition rows give the
 * factor codes. Each code's factor rows name a schema property, which is read by reflection,
 * optionally bucketed into a numeric range, and written into its 1-based slot. A few slots are
 * then forced to fixed values. The joined code, together with risk, kind and date, selects the
 * newest valid rate row, whose base premium, rate and period are returned.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.blsvr.BLPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.lang.reflect.Method;

public class PremRateSZ {
	/**
	 * 打开连接池后查询费率
	 */
	public PremRateSchema getRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremRateSchema premRateSchema = new PremRateSchema();
		// The pool opens on the data source named by the config property and begins a transaction;
		// the overload below does all the reading on this pool.
		DbPool dbpool = new DbPool();   // 申明连接池
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开连接池
		try {
			dbpool.beginTransaction();
			premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode, factorType,
				validDate, premPrpMainSchema, premPrpItemCarSchema,
				premPrpInsuredSchema, premPrpItemKindSchema);
			return premRateSchema;
		} catch (Exception e) {
			// A failure is rolled back and rethrown unchanged to the caller, and the finally block
			// closes the pool on both success and failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据因子拼出费率代码，再从常规费率表中查询费率
	 */
	public PremRateSchema getRate(DbPool dbPool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义使用的Table
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();

		// 申明使用的Schema
		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;

		// 申明变量
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String sWhere = "";
		String factorColumn = "";
		String factorTable = "";
		String fieldValue = "0"; // 因子字段现在的值
		String rateTypeValue = "";
		String rateTypeValue1 = "";

		// Factor segments are 1-based, so segment "n" writes slot n-1; any slot no factor writes
		// keeps "0".
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; // 费率代码，共20位
		String[] ratecode1 = null;
		String rateGroupCode = "0,0,0,0,0"; // 费率组代码，共5位
		String[] rateGroupCode1 = null;
		String deductGroupCode = "0,0,0,0,0"; // 免赔组代码，共5位
		String[] deductGroupCode1 = null;

		// 根据机构，险别，因子类型，有效日期，险种，查询所有的因子类别
		blPrpDrateCond.getRateCondForKind(dbPool, makeCom, kindCode, factorType, validDate,
				riskCode);

		// The group and deduct arrays are split here, but only ratecode1 is written and joined
		// into the lookup code below.
		ratecode1 = StringUtils.split(rateCode, ",");
		rateGroupCode1 = StringUtils.split(rateGroupCode, ",");
		deductGroupCode1 = StringUtils.split(deductGroupCode, ",");

		// 循环所有的因子类别
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			fieldValue = "0";
			prpDrateCondSchema = blPrpDrateCond.getArr(i);

			// Quoted values are escaped before being embedded. Factors come back newest validDate
			// first and are applied oldest first, so the newest one writing a segment wins.
			sWhere = " factorCode = '" + quoteLiteral(prpDrateCondSchema.getFactorCode())
					+ "' " + "and riskcode = '" + quoteLiteral(riskCode)
					+ "' AND validdate <= '" + quoteLiteral(validDate)
					+ " 'and ValidStatus = '1' " + "order by  validDate desc";

			blPrpDrateFactor.query(dbPool, sWhere);
			// 循环某个因子类别的所有因子
			for (int k = blPrpDrateFactor.getSize() - 1; k >= 0; k--) {
				// Several factors may share a segment; because the loop runs from oldest to
				// newest, the last write (the newest factor) decides the slot.
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

				// 座位数恢复为备份值
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());
				
				// 以下车辆种类、险别与因子的组合不参与费率代码，跳过
				if ((premPrpItemCarSchema.getCarKindCode().equals("H0")
						|| premPrpItemCarSchema.getCarKindCode().equals("N0")
						|| premPrpItemCarSchema.getCarKindCode().equals("TT")
						|| premPrpItemCarSchema.getCarKindCode().equals("G0")
						|| premPrpItemCarSchema.getCarKindCode().equals("J1")
						|| premPrpItemCarSchema.getCarKindCode().equals("M0")
						|| premPrpItemCarSchema.getCarKindCode().equals("TA")
						|| premPrpItemCarSchema.getCarKindCode().equals("TB"))
						&& premPrpItemKindSchema.getKindCode().equals("B")
						&& prpDrateFactorSchema.getFactorColumn().equals(
								"SeatCount")) {
				} else if ((premPrpItemCarSchema.getCarKindCode().equals("A0")
						|| premPrpItemCarSchema.getCarKindCode().equals("G0")
						|| premPrpItemCarSchema.getCarKindCode().equals("J1")
						|| premPrpItemCarSchema.getCarKindCode().equals("M0")
						|| premPrpItemCarSchema.getCarKindCode().equals("TA")
						|| premPrpItemCarSchema.getCarKindCode().equals("TB"))
						&& premPrpItemKindSchema.getKindCode().equals("B")
						&& prpDrateFactorSchema.getFactorColumn().equals(
								"TonCount")) {
				} else if (premPrpItemKindSchema.getKindCode().equals("G")
						&& (!premPrpItemCarSchema.getCarKindCode().equals("A0")
								// A0 是特种车
								&& prpDrateFactorSchema.getFactorColumn().equals(
										"SeatCount")
								|| !(premPrpItemCarSchema.getUseNatureCode().equals("85")
										|| premPrpItemCarSchema.getUseNatureCode().equals("86"))
								// 85非营业拖拉机，86营业拖拉机
								&& prpDrateFactorSchema.getFactorColumn().equals(
										"UseNatureCode")
								|| !(premPrpItemCarSchema.getCarKindCode().equals("A0")
										|| premPrpItemCarSchema.getCarKindCode().equals("M0")  //M0表示挂车
												)
								&& prpDrateFactorSchema.getFactorColumn().equals(
										"CarKindCode"))) {
				}// 费率段为0的因子不参与费率代码
				else if (!rateUsualSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("1")) {
					// Only factors that pass the three skip branches reach this call, and only
					// with a nonzero segment and factor type "1".
					fieldValue = this.getFieldValue(prpDrateFactorSchema,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema);
					// Example: segment "5" with value "5~10" sets ratecode1[4]. A segment above 20
					// throws ArrayIndexOutOfBoundsException and a non-numeric one throws
					// NumberFormatException.
					ratecode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
			}
		}

		// Slots 0, 1 and 12 are overwritten after the loop, so factor values written there never
		// reach the lookup. The rate group returned is always "1".
		rateTypeValue = "1";
		ratecode1[1] = rateTypeValue;
		premRateSchema = new PremRateSchema();
		premRateSchema.setRateGroup(rateTypeValue);

		rateTypeValue1 = "0";
		ratecode1[12] = rateTypeValue1;
		ratecode1[0] = "1";
		rateCode = "";

		// Joins the slots back with commas and no trailing comma, for example "1,1,0,...,0" with
		// all 20 slots.
		for (int j = 0; j < ratecode1.length; j++) {
			if (j == ratecode1.length - 1) {
				rateCode = rateCode + ratecode1[j];
			} else {
				rateCode = rateCode + ratecode1[j] + ",";
			}
		}

		// Matches the full code exactly, so one differing slot finds a different row or none. Rows
		// are ordered newest validDate first.
		sWhere = " rateCode= '" + quoteLiteral(rateCode) + "'" + " and riskCode='"
				+ quoteLiteral(riskCode) + "'" + " and kindCode ='" + quoteLiteral(kindCode) + "'"
				+ " AND validdate <= '" + quoteLiteral(validDate) + " '"
				+ " and ValidStatus = '1' order by validDate desc";
		blPrpDrateUsual.query(sWhere);
		System.out.println(sWhere);
		// Takes the newest row valid on validDate; its text fields must parse as numbers or a
		// NumberFormatException ends the call.
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema
				.getBasePremium()));
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema
				.getRatePeriod()));     
		return premRateSchema;
	}        

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 */
	private static String quoteLiteral(String value) {
		// A null value stays null, so the string concatenation in the callers writes the text
		// "null" into the SQL.
		if (value == null) {
			return null;
		}
		// Doubling each quote keeps the value inside its literal: a'b becomes a''b.
		return value.replace("'", "''");
	}

	/**
	 * 
	 * Title: 获取字段的值 Description: Parameters: @param prpDrateFactorSchema Parameters:
	 * @param premPrpMainSchema Parameters: @param premPrpItemCarSchema
	 * Parameters: @param premPrpInsuredSchema Parameters: @param
	 * premPrpItemKindSchema Parameters: @return Parameters: @throws
	 * IndexOutOfBoundsException Parameters: @throws NullPointerException
	 * Parameters: @throws Exception Throws:
	 */
	@SuppressWarnings( { "unchecked", "unused" })
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Returned unchanged when the factor table matches none of the handled names.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";

		// 申明Method
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0;

		// Flags other than "0" and "1" mark a numeric factor whose value is mapped to a range
		// label. Flags "0" and "1" use the raw property text.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0")
				&& !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar")) {
				// getDeclaredMethod finds only a no-argument getter declared on the schema's own
				// class; an inherited or missing getter throws NoSuchMethodException.
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The getter result is turned into text and parsed as a double, so a non-numeric
				// property throws NumberFormatException.
				fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(
						premPrpItemCarSchema)));
			}
			if (factorTable.equals("prptitemkind")
					|| factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(
						premPrpItemKindSchema)));
			}
			// Only car and kind tables are handled in the numeric branch; for any other table
			// fieldValue1 stays 0 and the result is "0".
			fieldValue = getFieldValueForNum(fieldValue1, prpDrateFactorSchema
					.getFactorValue());
		} else {
			// Main-table factors are read only in this branch. A getter returning null yields the
			// text "null" through String.valueOf.
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpItemCarSchema));
			}
			if (factorTable.equals("prptitemkind")
					|| factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpItemKindSchema));
			}
			if (factorTable.equals("prptmain")
					|| factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpMainSchema));
			}
		}
		// Returns either a range label or a raw property value; getRate stores it as the slot
		// text.
		return fieldValue;

	}

	/**
	 * 
	 * Title:根据字段值,分解字段范围 Description: Parameters: @param fieldValue1 Parameters:
	 * @param factorValue Parameters: @return Parameters: @throws
	 * IndexOutOfBoundsException Parameters: @throws NullPointerException
	 * Parameters: @throws Exception Throws:
	 */
	public String getFieldValueForNum(double fieldValue1, String factorValue)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String findFlag = "no";

		String[] step = null;
		String[] item = null;
		String[] value = null;
		double lowerValue = 0;
		double upperValue = 0;

		// Zero maps straight to "0" without parsing factorValue, matching the default slot value.
		if (fieldValue1 == 0) {
			return "0";
		}
		// factorValue is read as groups separated by ",", items inside a group separated by "-",
		// and range ends separated by "~".
		step = StringUtils.split(factorValue, ",");
		for (int i = 0; i < step.length; i++) {
			findFlag = "no";
			item = StringUtils.split(step[i], "-");
			for (int j = 0; j < item.length; j++) {
				value = StringUtils.split(item[j], "~");
				// A single number matches only on exact equality, and the result is that item's
				// own text.
				if (value.length == 1) {
					if (Double.parseDouble(value[0]) == fieldValue1) {
						fieldValue = value[0];
						findFlag = "ok";
						break;
					}
				} else {

					// A range includes its lower end and excludes its upper end. Example: for
					// "0~5,5~10-20" and value 7, "0~5" fails and "5~10" matches, giving "5~10".
					// The value 5 falls in "5~10", not "0~5".
					lowerValue = Double.parseDouble(value[0]);
					upperValue = Double.parseDouble(value[1]);
					if (fieldValue1 >= lowerValue && fieldValue1 < upperValue) {

						fieldValue = value[0] + "~" + value[1];
						findFlag = "ok";
						break;
					}
				}

				if (findFlag.equals("ok")) {
					break;
				}
			}

			if (findFlag.equals("ok")) {
				break;
			}
		}

		// The first matching item wins; a value matching no item returns "0".
		return fieldValue;
	}

}
