package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCarExt;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemHouse;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJBHitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJitemHouseSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

	// 反变更信息组合表的反变更函数,针对房屋信息
	public BLPrpCitemHouse backWard(String iEndorseNo,
			BLPrpCitemHouse blPrpCitemHouse) throws Exception {
		PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
		blPrpPitemHouse.getData(iEndorseNo);
		int strcurr = 0;
		// iFindFlag is never reset between items, so once one D item finds a position, later D
		// items with no larger ItemNo keep the earlier strcurr instead of appending at the end.
		int iFindFlag = 0;
		if (blPrpPitemHouse.getSize() > 0) {
			for (int i = 0; i < blPrpPitemHouse.getSize(); i++) {
				prpPitemHouseSchema = blPrpPitemHouse.getArr(i);
				// The first character of Flag selects the action; an empty Flag throws
				// StringIndexOutOfBoundsException here because this method does not check the
				// length as savePrpgjitemHouse does.
				if (prpPitemHouseSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemHouse.search(prpPitemHouseSchema
							.getItemNo());
					// search returns -1 when the item is absent, and then nothing is restored.
					if (strcurr >= 0) {
						prpCitemHouseSchema = blPrpCitemHouse
								.PEvaluateC(prpPitemHouseSchema);
						blPrpCitemHouse.setArr(strcurr, prpCitemHouseSchema);
					}
				}
				// An item inserted by the endorsement is taken out again, which rolls the list
				// back to before that endorsement.
				if (prpPitemHouseSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemHouse.search(prpPitemHouseSchema
							.getItemNo());
					if (strcurr >= 0) {
						blPrpCitemHouse.remove(strcurr);
					}
				}
				if (prpPitemHouseSchema.getFlag().substring(0, 1).equals("D")) {
					// The scan keeps overwriting strcurr, so it ends at the last current item
					// whose numeric ItemNo is greater than the endorsed one. ItemNo must parse as
					// an integer or NumberFormatException is thrown.
					for (int j = 0; j < blPrpCitemHouse.getSize(); j++) {
						prpCitemHouseSchema = blPrpCitemHouse.getArr(j);
						if (Integer.parseInt(prpPitemHouseSchema.getItemNo()) < Integer
								.parseInt(prpCitemHouseSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
						}
					}
					// No larger ItemNo was found, so the restored item goes at the end of the
					// list.
					if (iFindFlag == 0) {
						strcurr = blPrpCitemHouse.getSize();
					}
					prpCitemHouseSchema = blPrpCitemHouse
							.PEvaluateC(prpPitemHouseSchema);
					// The search guard keeps a deleted item from being inserted twice when it is
					// already present.
					if (blPrpCitemHouse.search(prpPitemHouseSchema.getItemNo()) == -1) {
						blPrpCitemHouse.append(strcurr, prpCitemHouseSchema);
					}
				}
			}
			return blPrpCitemHouse;
		}
		return blPrpCitemHouse;
	}

	// 保存保单scj信息到GJ，GJB表
	public void savePrpgjitemHouse(String policyno, DbPool dbPool)
			throws UserException, Exception {
		BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
		BLPrpCitemHouse blPrpCitemHouse1 = new BLPrpCitemHouse();
		BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
		BLPrpGJitemHouse blPrpGJitemHouse = null;
		BLPrpGJBHitemHouse blPrpGJBHitemHouse = null;
		PrpGJitemHouseSchema prpGJitemHouseSchema = null;
		PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String strEndorseNo = "";
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
		PrpPitemHouseSchema prpPitemHouseSchema1 = new PrpPitemHouseSchema();
		// 单引号转义后再拼入SQL
		String policyNoSql = escapeQuotes(policyno);
		// 取所有不同的批单号
		String condtion = "select distinct(Endorseno) from "
			+"prppitemHouse where policyno='"+policyNoSql+"' order by Endorseno";
		ResultSet resultSet = dbPool.query(condtion);
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		resultSet.close();
		// 保存不同批单号的批改内容
		String strWherePart = "";
		// The current policy items are loaded once. backWard changes this same list in place on
		// every pass, so the rollback from earlier endorsements carries into later ones.
		blPrpCitemHouse.getData(policyno);// 保单中的scj信息
		for (int i = 0; i < endorsenoList.size(); i++) {
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			dbPrpPhead.getInfo((String) endorsenoList.get(i));
			blPrpPitemHouse.query(new StringBuilder(" EndorseNo='").append(
					escapeQuotes((String) endorsenoList.get(i))).append("'").toString());// 批单号对应项目的批改信息
			// This selects the endorsement being processed and every later one, newest first, so
			// they can be undone from the latest back to this one.
			strWherePart = new StringBuilder("PolicyNo='").append(policyNoSql)
			.append("'").append(" AND EndorDate>=sylarix_to_date('")
			.append(escapeQuotes(dbPrpPhead.getEndorDate().trim())).append(
					"','yyyy-mm-dd')").append(" AND EndorseNo>='")
			.append(escapeQuotes(dbPrpPhead.getEndorseNo().trim())).append("'")
			.append(" ORDER BY EndorDate DESC,EndorseNo DESC").toString();
			blPrpPhead.query(strWherePart);// 得到>=该批单号的批单
			for (int x = 0; x < blPrpPhead.getSize(); x++) {
				prpPheadSchema = blPrpPhead.getArr(x);
				// blPrpCitemHouse1 and blPrpCitemHouse point to the same list, because backWard
				// returns its argument.
				blPrpCitemHouse1 = backWard(prpPheadSchema.getEndorseNo(),
						blPrpCitemHouse);
				// The loop stops at the second-to-last row. The last row is the endorsement
				// itself, so its own changes stay applied. If only one row comes back, this never
				// fires, that endorsement is undone too, and strEndorseNo keeps its earlier value.
				if (x == (blPrpPhead.getSize() - 2)) {// 上一次变更的ENDORSENO
					strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
					break;
				}
			}
			boolean ishave = false;
			blPrpGJitemHouse = new BLPrpGJitemHouse();
			for (int k = 0; k < blPrpPitemHouse.getSize(); k++) {
				prpPitemHouseSchema = blPrpPitemHouse.getArr(k);
				for (int j = 0; j < blPrpCitemHouse1.getSize(); j++) {
					ishave = false;
					prpCitemHouseSchema = blPrpCitemHouse1.getArr(j);
					// ishave becomes true as soon as any endorsement row has an ItemNo different
					// from the current row, so it is false only when every row has the same
					// ItemNo.
					for (int m = 0; m < blPrpPitemHouse.getSize(); m++) {
						prpPitemHouseSchema1 = blPrpPitemHouse.getArr(m);
						if (!prpPitemHouseSchema1.getItemNo().equals(
								prpPitemHouseSchema.getItemNo())) {

							ishave = true;
							break;

						}
					}
					// For an updated item, GJ receives a B-prefixed record. GJB receives two
					// records: u with the endorsed values and U with the values taken from the
					// rolled-back list.
					if ((prpCitemHouseSchema.getItemNo()).equals(prpPitemHouseSchema
							.getItemNo())
							&& prpPitemHouseSchema.getFlag().length() > 0
							&& (prpPitemHouseSchema.getFlag().substring(0, 1))
							.equals("U")) {
						prpGJitemHouseSchema = new PrpGJitemHouseSchema();
						prpGJitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());
						prpGJitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());
						prpGJitemHouseSchema.setRiskCode(prpPitemHouseSchema
								.getRiskCode());
						prpGJitemHouseSchema.setItemNo(prpPitemHouseSchema
								.getItemNo());
						prpGJitemHouseSchema.setStructure(prpPitemHouseSchema
								.getStructure());
						prpGJitemHouseSchema.setBuildArea(prpPitemHouseSchema
								.getBuildArea());

						prpGJitemHouseSchema.setRemark(prpPitemHouseSchema
								.getRemark());

						prpGJitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						String strPToCFlag = prpPitemHouseSchema.getFlag();
						// Only the first flag character is replaced; the rest is kept, e.g. U01
						// becomes B01.
						prpGJitemHouseSchema.setFlag(new StringBuilder("B")
								.append(
										strPToCFlag.substring(1, strPToCFlag
												.length())).toString());
						blPrpGJitemHouse.setArr(prpGJitemHouseSchema);
						prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
						prpGJBHitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());
						prpGJBHitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());
						prpGJBHitemHouseSchema.setRiskCode(prpPitemHouseSchema
								.getRiskCode());
						prpGJBHitemHouseSchema.setItemNo(prpPitemHouseSchema
								.getItemNo());
						prpGJBHitemHouseSchema.setStructure(prpPitemHouseSchema
								.getStructure());
						prpGJBHitemHouseSchema.setBuildArea(prpPitemHouseSchema
								.getBuildArea());

						prpGJBHitemHouseSchema.setRemark(prpPitemHouseSchema
								.getRemark());
						prpGJBHitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						strPToCFlag = prpPitemHouseSchema.getFlag();
						prpGJBHitemHouseSchema.setFlag(new StringBuilder("u")
								.append(
										strPToCFlag.substring(1, strPToCFlag
												.length())).toString());
						blPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
						blPrpGJBHitemHouse.setArr(prpGJBHitemHouseSchema);
						blPrpGJBHitemHouse.save(dbPool);

						prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
						prpGJBHitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());
						prpGJBHitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());
						prpGJBHitemHouseSchema.setRiskCode(prpCitemHouseSchema
								.getRiskCode());
						prpGJBHitemHouseSchema.setItemNo(prpCitemHouseSchema
								.getItemNo());
						prpGJBHitemHouseSchema.setStructure(prpCitemHouseSchema
								.getStructure());
						prpGJBHitemHouseSchema.setBuildArea(prpCitemHouseSchema
								.getBuildArea());

						prpGJBHitemHouseSchema.setRemark(prpCitemHouseSchema
								.getRemark());

						prpGJBHitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						strPToCFlag = prpPitemHouseSchema.getFlag();
						prpGJBHitemHouseSchema.setFlag(new StringBuilder("U")
								.append(
										strPToCFlag.substring(1, strPToCFlag
												.length())).toString());
						blPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
						blPrpGJBHitemHouse.setArr(prpGJBHitemHouseSchema);
						blPrpGJBHitemHouse.save(dbPool);

					} else if (blPrpGJitemHouse.search(prpCitemHouseSchema
							.getItemNo()) == -1
							&& !prpPitemHouseSchema1.getItemNo().equals(
									prpCitemHouseSchema.getItemNo())
									&& !ishave) {// 新增
						prpGJitemHouseSchema = new PrpGJitemHouseSchema();
						prpGJitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());
						prpGJitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());
						prpGJitemHouseSchema.setRiskCode(prpPitemHouseSchema
								.getRiskCode());
						prpGJitemHouseSchema.setItemNo(prpPitemHouseSchema
								.getItemNo());

						prpGJitemHouseSchema.setStructure(prpPitemHouseSchema
								.getStructure());
						prpGJitemHouseSchema.setBuildArea(prpPitemHouseSchema
								.getBuildArea());

						prpGJitemHouseSchema.setRemark(prpPitemHouseSchema
								.getRemark());
						prpGJitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						String strPToCFlag = prpPitemHouseSchema.getFlag();
						prpGJitemHouseSchema.setFlag(new StringBuilder("B")
								.append(
										strPToCFlag.substring(1, strPToCFlag
												.length())).toString());
						blPrpGJitemHouse.setArr(prpGJitemHouseSchema);

					}
				}
				if (prpPitemHouseSchema.getFlag().length() > 0
						&& prpPitemHouseSchema.getFlag().substring(0, 1).equals(
						"I")) {
					prpGJitemHouseSchema = new PrpGJitemHouseSchema();
					prpGJitemHouseSchema.setEndorseNo(prpPitemHouseSchema
							.getEndorseNo());
					prpGJitemHouseSchema.setPolicyNo(prpPitemHouseSchema
							.getPolicyNo());
					prpGJitemHouseSchema.setRiskCode(prpPitemHouseSchema
							.getRiskCode());
					prpGJitemHouseSchema.setItemNo(prpPitemHouseSchema
							.getItemNo());
					prpGJitemHouseSchema.setStructure(prpPitemHouseSchema
							.getStructure());
					prpGJitemHouseSchema.setBuildArea(prpPitemHouseSchema
							.getBuildArea());

					prpGJitemHouseSchema.setRemark(prpPitemHouseSchema
							.getRemark());
					prpGJitemHouseSchema.setFlag(prpPitemHouseSchema.getFlag());
					String strPToCFlag = prpPitemHouseSchema.getFlag();
					prpGJitemHouseSchema.setFlag(new StringBuilder("I").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJitemHouse.setArr(prpGJitemHouseSchema);

					prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
					prpGJBHitemHouseSchema.setEndorseNo(prpPitemHouseSchema
							.getEndorseNo());
					prpGJBHitemHouseSchema
					.setPolicyNo(prpPitemHouseSchema.getPolicyNo());
					prpGJBHitemHouseSchema
					.setRiskCode(prpPitemHouseSchema.getRiskCode());
					prpGJBHitemHouseSchema
					.setItemNo(prpPitemHouseSchema.getItemNo());

					prpGJBHitemHouseSchema.setStructure(prpPitemHouseSchema
							.getStructure());
					prpGJBHitemHouseSchema.setBuildArea(prpPitemHouseSchema
							.getBuildArea());

					prpGJBHitemHouseSchema
					.setRemark(prpPitemHouseSchema.getRemark());
					prpGJBHitemHouseSchema.setFlag(prpPitemHouseSchema
							.getFlag());
					strPToCFlag = prpPitemHouseSchema.getFlag();
					prpGJBHitemHouseSchema.setFlag(new StringBuilder("I")
					.append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
					blPrpGJBHitemHouse.setArr(prpGJBHitemHouseSchema);
					blPrpGJBHitemHouse.save(dbPool);
				}
				// A deleted item is written as a D record to both tables.
				if (prpPitemHouseSchema.getFlag().length() > 0
						&& prpPitemHouseSchema.getFlag().substring(0, 1).equals(
						"D")) {
					prpGJitemHouseSchema = new PrpGJitemHouseSchema();
					prpGJitemHouseSchema.setEndorseNo(prpPitemHouseSchema
							.getEndorseNo());
					prpGJitemHouseSchema.setPolicyNo(prpPitemHouseSchema
							.getPolicyNo());
					prpGJitemHouseSchema.setRiskCode(prpPitemHouseSchema
							.getRiskCode());
					prpGJitemHouseSchema.setItemNo(prpPitemHouseSchema
							.getItemNo());
					prpGJitemHouseSchema.setStructure(prpPitemHouseSchema
							.getStructure());
					prpGJitemHouseSchema.setBuildArea(prpPitemHouseSchema
							.getBuildArea());

					prpGJitemHouseSchema.setRemark(prpPitemHouseSchema
							.getRemark());
					prpGJitemHouseSchema.setFlag(prpPitemHouseSchema.getFlag());
					String strPToCFlag = prpPitemHouseSchema.getFlag();
					prpGJitemHouseSchema.setFlag(new StringBuilder("D").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJitemHouse.setArr(prpGJitemHouseSchema);

					prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
					prpGJBHitemHouseSchema.setEndorseNo(prpPitemHouseSchema
							.getEndorseNo());
					prpGJBHitemHouseSchema
					.setPolicyNo(prpPitemHouseSchema.getPolicyNo());
					prpGJBHitemHouseSchema
					.setRiskCode(prpPitemHouseSchema.getRiskCode());
					prpGJBHitemHouseSchema
					.setItemNo(prpPitemHouseSchema.getItemNo());

					prpGJBHitemHouseSchema.setStructure(prpPitemHouseSchema
							.getStructure());
					prpGJBHitemHouseSchema.setBuildArea(prpPitemHouseSchema
							.getBuildArea());

					prpGJBHitemHouseSchema
					.setRemark(prpPitemHouseSchema.getRemark());
					prpGJBHitemHouseSchema.setFlag(prpPitemHouseSchema
							.getFlag());
					strPToCFlag = prpPitemHouseSchema.getFlag();
					prpGJBHitemHouseSchema.setFlag(new StringBuilder("D")
					.append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
					blPrpGJBHitemHouse.setArr(prpGJBHitemHouseSchema);
					blPrpGJBHitemHouse.save(dbPool);

				}
				// A B record is written only if the item exists in the rolled-back list.
				if (prpPitemHouseSchema.getFlag().length() > 0
						&& prpPitemHouseSchema.getFlag().substring(0, 1).equals(
						"B")) {
					int intCurr = 0;
					int intFindFlag = 0;
					intCurr = blPrpCitemHouse1.search(prpPitemHouseSchema
							.getItemNo());
					if (intCurr >= 0) {
						prpGJitemHouseSchema = new PrpGJitemHouseSchema();
						prpGJitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());

						prpGJitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());

						prpGJitemHouseSchema.setRiskCode(prpPitemHouseSchema
								.getRiskCode());

						prpGJitemHouseSchema.setItemNo(prpPitemHouseSchema
								.getItemNo());
						prpGJitemHouseSchema.setStructure(prpPitemHouseSchema
								.getStructure());
						prpGJitemHouseSchema.setBuildArea(prpPitemHouseSchema
								.getBuildArea());

						prpGJitemHouseSchema.setRemark(prpPitemHouseSchema
								.getRemark());
						prpGJitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						String strPToCFlag = prpPitemHouseSchema.getFlag();
						prpGJitemHouseSchema.setFlag(new StringBuilder("B")
								.append(
										strPToCFlag.substring(1, strPToCFlag
												.length())).toString());
						blPrpGJitemHouse.setArr(prpGJitemHouseSchema);

						prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
						prpGJBHitemHouseSchema.setEndorseNo(prpPitemHouseSchema
								.getEndorseNo());
						prpGJBHitemHouseSchema.setPolicyNo(prpPitemHouseSchema
								.getPolicyNo());
						prpGJBHitemHouseSchema
						.setRiskCode(prpPitemHouseSchema.getRiskCode());
						prpGJBHitemHouseSchema
						.setItemNo(prpPitemHouseSchema.getItemNo());

						prpGJBHitemHouseSchema
						.setStructure(prpPitemHouseSchema.getStructure());
						prpGJBHitemHouseSchema
						.setBuildArea(prpPitemHouseSchema.getBuildArea());

						prpGJBHitemHouseSchema
						.setRemark(prpPitemHouseSchema.getRemark());
						prpGJBHitemHouseSchema.setFlag(prpPitemHouseSchema
								.getFlag());
						strPToCFlag = prpPitemHouseSchema.getFlag();
						prpGJBHitemHouseSchema.setFlag(new StringBuilder("B")
						.append(
								strPToCFlag.substring(1, strPToCFlag
										.length())).toString());
						blPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
						blPrpGJBHitemHouse.setArr(prpGJBHitemHouseSchema);
						blPrpGJBHitemHouse.save(dbPool);
					}
				}
			}
			// GJ records are collected over the whole endorsement and saved in one call. GJB
			// records are saved one at a time as soon as they are built.
			blPrpGJitemHouse.save(dbPool);
		}
	}

	// 反变更信息组合表的反变更函数,针对车辆信息
	public BLPrpCitemCarExt backWard(String iEndorseNo,
			BLPrpCitemCarExt blPrpCitemCarExt) throws Exception {
		PrpPitemCarExtSchema prpPitemCarExtSchema = new PrpPitemCarExtSchema();
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
		blPrpPitemCarExt.getData(iEndorseNo);
		// Only the first car-extension row of the endorsement is used. Its converted value
		// replaces the first current row, and setArr appends it, so it ends up last.
		if (blPrpPitemCarExt.getSize() > 0) {
			prpPitemCarExtSchema = blPrpPitemCarExt.getArr(0);
			prpCitemCarExtSchema = blPrpCitemCarExt
					.PEvaluateC(prpPitemCarExtSchema);
			blPrpCitemCarExt.remove(0);
			blPrpCitemCarExt.setArr(prpCitemCarExtSchema);
		}
		return blPrpCitemCarExt;
	}

	// 单引号转义，用于拼入SQL字符串常量
	private static String escapeQuotes(String value) {
		// Doubling each single quote keeps the value inside one SQL string literal, e.g. O'Neil
		// becomes O''Neil; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}
