/*
 * Builds compulsory motor statistics (RiskCode DAA) for one organisation and its lower
 * organisations, adding values to a BLPrpZreportNew through serial numbers from
 * getSerialNoForS20201. generate fills the shared arrComCode field and then runs three passes in
 * order. The first counts underwritten policies and sums their item amounts and premiums. The
 * second sums paid amounts from compensation loss and person-loss rows. The third sums claimed
 * amounts for claims that have no compensation. generateCB catches its own exceptions, while
 * generatePaid and generateNoPaid let theirs reach generate. generate then returns 1, and it
 * returns 0 when all three finish.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.lp.BLPrpLpersonLoss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpLpersonLossSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

/*   
 * <p>Description: BLStatReceivableS20201</p> 
 * <p>Description: 统计定额赔款收付强制</p>  
 */
public class BLStatReceivableS20201 {
	
	// 存放需统计机构的下属可统计机构
	private String[] arrComCode = null;

	/**
	 * 数据统计的处理程序
	 * 
	 * @param comcode
	 * @param StartDate
	 * @param EndDate
	 * @param blprpZreport
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public int generate(String comcode, String StartDate, String EndDate,
			BLPrpZreportNew blprpZreport) throws IndexOutOfBoundsException,
			NullPointerException, Exception {	
		// 0 means success. Each catch below sets it to 1, and partial sums stay in the report.
		int result = 0;
		
		BLStatCreate blStatCreate = new BLStatCreate();

		// arrComCode must be set before the passes, because each one builds its IN list from it.
		// An exception in generatePaid also skips generateNoPaid.
		try {
			// 获得需统计机构的可统计机构
			arrComCode = blStatCreate.getLowerComCode(comcode);
			
			// 统计车辆承保信息（CB）
			generateCB(comcode, StartDate, EndDate, blprpZreport);
			// 统计车损已决赔款(赔案静态信息LP)
			generatePaid(comcode, StartDate, EndDate, blprpZreport);
			// 统计车损未决赔款(赔案静态信息LP)
			generateNoPaid(comcode, StartDate, EndDate, blprpZreport);
		}

		catch (IndexOutOfBoundsException iobe) {
			result = 1;
			iobe.printStackTrace();
		}

		catch (NullPointerException npe) {
			result = 1;
			npe.printStackTrace();
		}

		catch (Exception e) {
			result = 1;
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 
	 * @param comcode
	 * @param StartDate
	 * @param EndDate
	 * @param blprpZreport
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public void generateCB(String comcode, String StartDate, String EndDate,
			BLPrpZreportNew blprpZreport) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strWherePart = "";
		String strCarFlag = "";
		double dblAmount = 0;
		double dblPremium = 0;
		String strOldPolicyNo = "";

		// 定义统计系列号对象
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		try {
			// ComCode comes first, then each lower code, each quoted.
			String strComCondition = " AND ComCode IN ('" + quote(comcode) + "'";
			for (int j = 0; j < arrComCode.length; j++)
				strComCondition += ",'" + quote(arrComCode[j]) + "'";
			strComCondition += ") ";

			// AND binds tighter than OR, so a policy qualifies if UnderWriteEndDate is in range
			// and on or after StartDate, or if the policy StartDate is in range and on or after
			// UnderWriteEndDate. A policy underwritten before the period but starting inside it is
			// caught by the second branch.
			strWherePart = " UnderWriteEndDate IS NOT NULL "
					+ "AND (UnderWriteEndDate >='" + quote(StartDate)
					+ "' AND UnderWriteEndDate <='" + quote(EndDate) + "'"
					+ " AND UnderWriteEndDate >= StartDate "
					+ "OR StartDate BETWEEN '" + quote(StartDate) + "' AND '" + quote(EndDate)
					+ "' AND StartDate >= UnderWriteEndDate) "
					+ "AND RiskCode = 'DAA' " + strComCondition;

			blprpCmain.query(strWherePart, 0);

			for (int i = 0; i < blprpCmain.getSize(); i++) {

				blprpCitemKind.getData(blprpCmain.getArr(i).getPolicyNo());
				dbPrpCitemCar.getInfo(blprpCmain.getArr(i).getPolicyNo(), "1");

				// UseYears "0" gives flag N and any other value gives O. A null UseYears throws
				// here, and the catch below then ends the whole pass.
				if (dbPrpCitemCar.getUseYears().equals("0"))
					strCarFlag = "N";
				else
					strCarFlag = "O";

				strOldPolicyNo = "null";

				// 统计车辆承保单量
				statSerialNoSchema = blStatSerial.getSerialNoForS20201(
						dbPrpCitemCar.getCarKindCode(), "", strCarFlag, "cbsl");

				// Amounts and premiums are added per item kind only when the policy-count serial
				// exists. A premium is added only when that kind's amount serial exists as well.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							1.0, blprpZreport);

					for (int j = 0; j < blprpCitemKind.getSize(); j++) {	
						prpCitemKindSchema = blprpCitemKind.getArr(j);

						// A null or non-numeric Amount or Premium throws NumberFormatException.
						// The general catch takes it and stops the remaining policies.
						dblAmount = Double.parseDouble(prpCitemKindSchema
								.getAmount());
						dblPremium = Double.parseDouble(prpCitemKindSchema
								.getPremium());

						// 根据车型代码、车辆种类、险别代码、车辆新旧、统计系列号
						// 统计车辆承保保费和保额
						statSerialNoSchema = blStatSerial.getSerialNoForS20201(
								dbPrpCitemCar.getCarKindCode(), prpCitemKindSchema
										.getKindCode(), strCarFlag, "cbbe");

						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									dblAmount, blprpZreport);

							statSerialNoSchema = blStatSerial
									.getSerialNoForS20201(dbPrpCitemCar
											.getCarKindCode(),
											prpCitemKindSchema.getKindCode(),
											strCarFlag, "cbbf");

							if (statSerialNoSchema.getNum() != 0) {
								blStatCreate.reportDataSum("1",
										statSerialNoSchema, dblPremium,
										blprpZreport);

								strOldPolicyNo = prpCitemKindSchema
										.getPolicyNo();
							}
						}
					}
				}
			}
		}

		catch (IndexOutOfBoundsException iobe) {
			// Exceptions here are printed and swallowed, so generate still returns 0 and the later
			// passes still run.
			iobe.printStackTrace();
		}

		catch (NullPointerException npe) {
			npe.printStackTrace();
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 统计车损已决赔款
	 * 
	 * @param comcode
	 * @param StartDate
	 * @param EndDate
	 * @param blprpZreport
	 * @throws Exception
	 */
	public void generatePaid(String comcode, String StartDate, String EndDate,
			BLPrpZreportNew blprpZreport) throws Exception {

		String strWherePart = "";

		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		BLPrpLloss blPrpLloss = new BLPrpLloss();
		BLPrpLpersonLoss blPrpLpersonLoss = new BLPrpLpersonLoss();

		BLStatCreate blStatCreate = new BLStatCreate();

		// 定义统计系列号对象
		BLStatSerial blStatSerial = new BLStatSerial();
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		PrpLlossSchema prpLlossSchema = new PrpLlossSchema();
		PrpLpersonLossSchema prpLpersonLossSchema = new PrpLpersonLossSchema();

		double dblSumRealPay = 0;

		String strComCondition = " AND ComCode IN ('" + quote(comcode) + "'";
		for (int j = 0; j < arrComCode.length; j++)
			strComCondition += ",'" + quote(arrComCode[j]) + "'";
		strComCondition += ") ";

		// Compensation records are selected by UnderWriteEndDate within the range inclusive.
		// Unlike generateCB, there is no try here, so failures propagate.
		strWherePart = " UnderWriteEndDate IS NOT NULL "
				+ "AND UnderWriteEndDate >='" + quote(StartDate)
				+ "' AND UnderWriteEndDate <='" + quote(EndDate) + "'"
				+ " AND RiskCode = 'DAA'" + strComCondition;

		blPrpLcompensate.query(strWherePart, 0);

		for (int i = 0; i < blPrpLcompensate.getSize(); i++) {

			// 根据赔款计算书号获取财产损失赔付信息
			blPrpLloss.getData(blPrpLcompensate.getArr(i).getCompensateNo());
			// 根据赔款计算书号获取人员伤亡赔付信息
			blPrpLpersonLoss.getData(blPrpLcompensate.getArr(i)
					.getCompensateNo());

			// Car info is looked up once per compensation record, and its CarKindCode keys both
			// loss loops. The flag passed below is the literal text "null", not a Java null.
			dbPrpCitemCar.getInfo(blPrpLcompensate.getArr(i).getPolicyNo(), "1");

			for (int j = 0; j < blPrpLloss.getSize(); j++) {
				prpLlossSchema = blPrpLloss.getArr(j);

				// 当前赔付金额
				dblSumRealPay = Double.parseDouble(prpLlossSchema
						.getSumRealPay());

				// 根据车型代码、车辆种类、保障项目(kindcode)、车辆新旧、统计系列号
				statSerialNoSchema = blStatSerial.getSerialNoForS20201(
						dbPrpCitemCar.getCarKindCode(), prpLlossSchema
								.getKindCode(), "null", "lpyj");

				if (statSerialNoSchema.getNum() != 0)
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							dblSumRealPay, blprpZreport);
			}
			
			// Person-loss rows use the same "lpyj" serial family as property losses, so matching
			// kind codes sum into the same slot.
			for (int k = 0; k < blPrpLpersonLoss.getSize(); k++) {
				prpLpersonLossSchema = blPrpLpersonLoss.getArr(k);

				// 当前赔付金额
				dblSumRealPay = Double.parseDouble(prpLpersonLossSchema
						.getSumRealPay());

				// 根据车型代码、车辆种类、保障项目(kindcode)、车辆新旧、统计系列号
				statSerialNoSchema = blStatSerial.getSerialNoForS20201(
						dbPrpCitemCar.getCarKindCode(), prpLpersonLossSchema
								.getKindCode(), "null", "lpyj");

				if (statSerialNoSchema.getNum() != 0)
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							dblSumRealPay, blprpZreport);
			}
		}
	}

	/**
	 * 统计车损未决赔款
	 * 
	 * @param comcode
	 * @param StartDate
	 * @param EndDate
	 * @param blprpZreport
	 * @throws Exception
	 */
	public void generateNoPaid(String comcode, String StartDate,
			String EndDate, BLPrpZreportNew blprpZreport) throws Exception {

		String strWherePart = "";
		String strCond = "";
		String strCarKindCode = "";

		BLStatCreate blStatCreate = new BLStatCreate();

		// 定义统计系列号对象
		BLStatSerial blStatSerial = new BLStatSerial();
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		double dblClaimFee = 0;

		String strComCondition = " AND ComCode IN ('" + quote(comcode) + "'";
		for (int j = 0; j < arrComCode.length; j++)
			strComCondition += ",'" + quote(arrComCode[j]) + "'";
		strComCondition += ") ";

		// Claims are selected by ClaimDate within the range inclusive.
		strWherePart = " ClaimDate IS NOT NULL " + "AND ClaimDate >='"
				+ quote(StartDate) + "' AND ClaimDate <='" + quote(EndDate) + "'"
				+ " AND RiskCode = 'DAA'" + strComCondition;

		blPrpLclaim.query(strWherePart, 0);

		for (int i = 0; i < blPrpLclaim.getSize(); i++) {
			strCond = " claimno = '" + quote(blPrpLclaim.getArr(i).getClaimNo())
					+ "'";

			// SumClaim is parsed before the compensation check. A claim that has compensation
			// still throws here if its SumClaim is not numeric.
			dblClaimFee = Double.parseDouble(blPrpLclaim.getArr(i)
					.getSumClaim());

			// After getCount with this claim's condition, an empty CompensateNo is taken to mean
			// the claim has no compensation. Only those claims are summed.
			dbPrpLcompensate.getCount(strCond);

			// 只统计没有赔款的赔案
			if (dbPrpLcompensate.getCompensateNo().length() == 0) {
				dbPrpCitemCar.getInfo(blPrpLclaim.getArr(i).getPolicyNo(), "1");

				strCarKindCode = dbPrpCitemCar.getCarKindCode();

				// 按车辆种类统计，不区分险别和车辆新旧
				statSerialNoSchema = blStatSerial.getSerialNoForS20201(
						strCarKindCode, "ALL", "", "lpwj");

				if (statSerialNoSchema.getNum() != 0)
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							dblClaimFee, blprpZreport);
			}
		}
	}

	/**
	 * Doubles single quotes for the SQL literal. A null becomes the text "null".
	 */
	private static String quote(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
