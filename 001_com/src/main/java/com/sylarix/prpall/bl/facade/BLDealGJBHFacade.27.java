package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainProp;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJmainCargoSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

@SuppressWarnings({"unchecked"})
public class BLDealGJBHFacade extends Action {

	/**
	 * 按保单下各批单的货运批改数据，生成PrpGJmainCargo及PrpGJBHmainCargo记录并保存
	 * 
	 * @param policyno
	 *            String
	 * @param dbEndor
	 *            DbPool
	 * @throws Exception
	 * @throws UserException
	 */
	public void savePrpgjmainCargo(String policyno, DbPool dbEndor)
			throws UserException, Exception {
		BLPrpCmainCargo bLPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpCmainCargo bLPrpCmainCargo1 = new BLPrpCmainCargo();
		BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
		BLPrpGJmainCargo blPrpGJmainCargo = null;
		BLPrpGJBHmainCargo blPrpGJBHmainCargo = null;
		PrpGJmainCargoSchema prpGJmainCargoSchema = null;
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String strEndorseNo = "";
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		PrpPmainCargoSchema prpPmainCargoSchema = new PrpPmainCargoSchema();
		new PrpPmainCargoSchema();

		// 单引号转义，防止SQL注入
		String strSafePolicyNo = policyno == null ? null : policyno.replace(
				"'", "''");
		// DISTINCT with ORDER BY Endorseno makes each endorsement number appear once, in ascending
		// order. Later rollbacks rely on that order.
		String condtion = new StringBuilder()
				.append(
						"select distinct(Endorseno) from prppmainCargo where policyno='")
				.append(strSafePolicyNo).append("'").append(" order by Endorseno")
				.toString();

		// The endorsement numbers are read into a list and the result set is closed before the
		// loop, so the later queries on dbEndor do not run while this cursor is open.
		ResultSet resultSet = dbEndor.query(condtion);
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		resultSet.close();

		String strWherePart = "";
		DBPrpPhead dbPrpPhead = null;
		// This loads the policy's current cargo records once. The rollback calls below then change
		// it in place.
		bLPrpCmainCargo.getData(policyno);
		for (int i = 0; i < endorsenoList.size(); i++) {
			dbPrpPhead = new DBPrpPhead();
			// The header supplies EndorDate and EndorseNo for the range query at line 81.
			dbPrpPhead.getInfo((String) endorsenoList.get(i));
			// This loads only the cargo rows changed by this endorsement. The quote is escaped in
			// the same way as the policy number.
			blPrpPmainCargo.query(new StringBuilder().append(" EndorseNo='")
					.append(escapeQuotes((String) endorsenoList.get(i))).append("'").toString());

			// The filter keeps every endorsement for this policy from the current one's date and
			// number onward. The DESC order puts the latest first, and the rollback loop above
			// depends on that order. Both values come from dbPrpPhead, so getInfo must have found
			// the header, otherwise trim() has nothing to work on.
			strWherePart = new StringBuilder().append("PolicyNo='").append(
					strSafePolicyNo).append("'").append(" AND EndorDate>=").append(
					"sylarix_to_date('").append(
					escapeQuotes(dbPrpPhead.getEndorDate().trim())).append(
					"','yyyy-mm-dd')").append(" AND EndorseNo>='").append(
					escapeQuotes(dbPrpPhead.getEndorseNo().trim())).append("'")
					.append(" ORDER BY EndorDate DESC,EndorseNo DESC")
					.toString();
			blPrpPhead.query(strWherePart);
			for (int x = 0; x < blPrpPhead.getSize(); x++) {
				prpPheadSchema = blPrpPhead.getArr(x);
				// The same bLPrpCmainCargo object is passed on every call, so each rollback builds
				// on the one before. After the loop it holds the policy cargo as it stood before
				// the later endorsements were applied. Because the state accumulates across
				// endorsements too, the order of endorsenoList matters.
				bLPrpCmainCargo1 = backWard(prpPheadSchema.getEndorseNo(),
						bLPrpCmainCargo);

				// The query is ordered newest first, so rolling back stops at the second-to-last
				// row. strEndorseNo takes the oldest endorsement number returned, which is the one
				// loaded into dbPrpPhead at line 77. Example: with rows E5, E4, E3, the loop rolls
				// back E5 and E4, sets strEndorseNo to E3 and breaks. With a single row the break
				// is never reached, and that one row is rolled back. With no rows the loop does
				// not run, and bLPrpCmainCargo1 keeps the empty instance from line 42.
				if (x == (blPrpPhead.getSize() - 2)) {
					strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
					break;
				}
			}

			boolean ishave = false;
			String strPToCFlag = "";
			// A new container for each endorsement keeps GJ rows from earlier endorsements from
			// being saved again.
			blPrpGJmainCargo = new BLPrpGJmainCargo();
			for (int k = 0; k < blPrpPmainCargo.getSize(); k++) {
				prpPmainCargoSchema = blPrpPmainCargo.getArr(k);
				// This reads the first record of the rolled-back policy cargo for every P row.
				// bLPrpCmainCargo1 must therefore hold at least one record whenever
				// blPrpPmainCargo is non-empty.
				prpCmainCargoSchema = bLPrpCmainCargo1.getArr(0);

				// 按批改标志(U/I/D/B)分别写入GJ表和GJBH表
				if ((prpPmainCargoSchema.getFlag().length() > 0)
						&& (prpPmainCargoSchema.getFlag().substring(0, 1)
								.equals("U"))) {
					prpGJmainCargoSchema = new PrpGJmainCargoSchema();
					prpGJmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJmainCargoSchema.setConveyDateDesc(prpPmainCargoSchema
							.getConveyDateDesc());
					prpGJmainCargoSchema.setPriceCondition(prpPmainCargoSchema
							.getPriceCondition());
					prpGJmainCargoSchema.setLadingNo(prpPmainCargoSchema
							.getLadingNo());
					prpGJmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJmainCargoSchema.setInvoiceCurrency(prpPmainCargoSchema
							.getInvoiceCurrency());
					prpGJmainCargoSchema.setInvoiceAmount(prpPmainCargoSchema
							.getInvoiceAmount());
					prpGJmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJmainCargoSchema.setTransferConveyance(prpPmainCargoSchema
							.getTransferConveyance());
					prpGJmainCargoSchema.setBLNo(prpPmainCargoSchema.getBLNo());
					prpGJmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJmainCargoSchema.setPreserveInfo(prpPmainCargoSchema
							.getPreserveInfo());
					prpGJmainCargoSchema.setTonCount(prpPmainCargoSchema
							.getTonCount());
					prpGJmainCargoSchema.setStartSiteCode(prpPmainCargoSchema
							.getStartSiteCode());
					prpGJmainCargoSchema.setStartSiteName(prpPmainCargoSchema
							.getStartSiteName());
					prpGJmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJmainCargoSchema.setReshipSiteName(prpPmainCargoSchema
							.getReshipSiteName());
					prpGJmainCargoSchema.setEndSiteCode(prpPmainCargoSchema
							.getEndSiteCode());
					prpGJmainCargoSchema.setEndSiteName(prpPmainCargoSchema
							.getEndSiteName());
					prpGJmainCargoSchema.setEndDetailName(prpPmainCargoSchema
							.getEndDetailName());
					prpGJmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJmainCargoSchema.setTransferBank(prpPmainCargoSchema
							.getTransferBank());
					prpGJmainCargoSchema.setOriginalCount(prpPmainCargoSchema
							.getOriginalCount());
					prpGJmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJmainCargoSchema.setCargoTypeRate(prpPmainCargoSchema
							.getCargoTypeRate());
					prpGJmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJmainCargoSchema.setDeckGoodsRate(prpPmainCargoSchema
							.getDeckGoodsRate());
					prpGJmainCargoSchema.setScaleTypeRate(prpPmainCargoSchema
							.getScaleTypeRate());
					prpGJmainCargoSchema.setShippingTypeRate(prpPmainCargoSchema
							.getShippingTypeRate());
					prpGJmainCargoSchema.setInternalAreaRate(prpPmainCargoSchema
							.getInternalAreaRate());
					prpGJmainCargoSchema.setTransportTypeRate(prpPmainCargoSchema
							.getTransportTypeRate());
					prpGJmainCargoSchema.setFreightTypeRate(prpPmainCargoSchema
							.getFreightTypeRate());
					prpGJmainCargoSchema.setExpectLossRate1(prpPmainCargoSchema
							.getExpectLossRate1());
					prpGJmainCargoSchema.setSpecialRiskRate(prpPmainCargoSchema
							.getSpecialRiskRate());

					prpGJmainCargoSchema.setCargoTypeValue(prpPmainCargoSchema
							.getCargoTypeValue());
					prpGJmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJmainCargoSchema.setDeckGoodsValue(prpPmainCargoSchema
							.getDeckGoodsValue());
					prpGJmainCargoSchema.setScaleTypeValue(prpPmainCargoSchema
							.getScaleTypeValue());
					prpGJmainCargoSchema.setShippingTypeValue(prpPmainCargoSchema
							.getShippingTypeValue());
					prpGJmainCargoSchema.setInternalAreaValue(prpPmainCargoSchema
							.getInternalAreaValue());
					prpGJmainCargoSchema.setTransportTypeValue(prpPmainCargoSchema
							.getTransportTypeValue());
					prpGJmainCargoSchema.setFreightTypeValue(prpPmainCargoSchema
							.getFreightTypeValue());
					prpGJmainCargoSchema.setExpectLossValue(prpPmainCargoSchema
							.getExpectLossValue());
					strPToCFlag = prpPmainCargoSchema.getFlag();
					// Only the first character is rewritten, and the rest of the P flag is kept as
					// it is. Example: "U" becomes "U" and "U12" becomes "U12". The GJ flag
					// therefore always equals the P flag here, and the same holds in the I, D and
					// B branches.
					prpGJmainCargoSchema.setFlag(new StringBuilder().append("U")
							.append(
									strPToCFlag.substring(1,
											strPToCFlag.length())).toString());

					// GJ rows are only collected here. They are saved once per endorsement at line
					// 1379, while GJBH rows are saved as soon as each one is built.
					blPrpGJmainCargo.setArr(prpGJmainCargoSchema);
					prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
					prpGJBHmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJBHmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJBHmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJBHmainCargoSchema
							.setConveyDateDesc(prpPmainCargoSchema
									.getConveyDateDesc());
					prpGJBHmainCargoSchema
							.setPriceCondition(prpPmainCargoSchema
									.getPriceCondition());
					prpGJBHmainCargoSchema
							.setLadingNo(prpPmainCargoSchema.getLadingNo());
					prpGJBHmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJBHmainCargoSchema
							.setInvoiceCurrency(prpPmainCargoSchema
									.getInvoiceCurrency());
					prpGJBHmainCargoSchema
							.setInvoiceAmount(prpPmainCargoSchema
									.getInvoiceAmount());
					prpGJBHmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJBHmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJBHmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJBHmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJBHmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJBHmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJBHmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJBHmainCargoSchema
							.setTransferConveyance(prpPmainCargoSchema
									.getTransferConveyance());
					prpGJBHmainCargoSchema.setBLNo(prpPmainCargoSchema
							.getBLNo());
					prpGJBHmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJBHmainCargoSchema
							.setPreserveInfo(prpPmainCargoSchema
									.getPreserveInfo());
					prpGJBHmainCargoSchema
							.setTonCount(prpPmainCargoSchema.getTonCount());
					prpGJBHmainCargoSchema
							.setStartSiteCode(prpPmainCargoSchema
									.getStartSiteCode());
					prpGJBHmainCargoSchema
							.setStartSiteName(prpPmainCargoSchema
									.getStartSiteName());
					prpGJBHmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJBHmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJBHmainCargoSchema
							.setReshipSiteName(prpPmainCargoSchema
									.getReshipSiteName());
					prpGJBHmainCargoSchema
							.setEndSiteCode(prpPmainCargoSchema
									.getEndSiteCode());
					prpGJBHmainCargoSchema
							.setEndSiteName(prpPmainCargoSchema
									.getEndSiteName());
					prpGJBHmainCargoSchema
							.setEndDetailName(prpPmainCargoSchema
									.getEndDetailName());
					prpGJBHmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJBHmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJBHmainCargoSchema
							.setTransferBank(prpPmainCargoSchema
									.getTransferBank());
					prpGJBHmainCargoSchema
							.setOriginalCount(prpPmainCargoSchema
									.getOriginalCount());
					prpGJBHmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJBHmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJBHmainCargoSchema
							.setCargoTypeRate(prpPmainCargoSchema
									.getCargoTypeRate());
					prpGJBHmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJBHmainCargoSchema
							.setDeckGoodsRate(prpPmainCargoSchema
									.getDeckGoodsRate());
					prpGJBHmainCargoSchema
							.setScaleTypeRate(prpPmainCargoSchema
									.getScaleTypeRate());
					prpGJBHmainCargoSchema
							.setShippingTypeRate(prpPmainCargoSchema
									.getShippingTypeRate());
					prpGJBHmainCargoSchema
							.setInternalAreaRate(prpPmainCargoSchema
									.getInternalAreaRate());
					prpGJBHmainCargoSchema
							.setTransportTypeRate(prpPmainCargoSchema
									.getTransportTypeRate());
					prpGJBHmainCargoSchema
							.setFreightTypeRate(prpPmainCargoSchema
									.getFreightTypeRate());
					prpGJBHmainCargoSchema
							.setExpectLossRate1(prpPmainCargoSchema
									.getExpectLossRate1());
					prpGJBHmainCargoSchema
							.setSpecialRiskRate(prpPmainCargoSchema
									.getSpecialRiskRate());

					prpGJBHmainCargoSchema
							.setCargoTypeValue(prpPmainCargoSchema
									.getCargoTypeValue());
					prpGJBHmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJBHmainCargoSchema
							.setDeckGoodsValue(prpPmainCargoSchema
									.getDeckGoodsValue());
					prpGJBHmainCargoSchema
							.setScaleTypeValue(prpPmainCargoSchema
									.getScaleTypeValue());
					prpGJBHmainCargoSchema
							.setShippingTypeValue(prpPmainCargoSchema
									.getShippingTypeValue());
					prpGJBHmainCargoSchema
							.setInternalAreaValue(prpPmainCargoSchema
									.getInternalAreaValue());
					prpGJBHmainCargoSchema
							.setTransportTypeValue(prpPmainCargoSchema
									.getTransportTypeValue());
					prpGJBHmainCargoSchema
							.setFreightTypeValue(prpPmainCargoSchema
									.getFreightTypeValue());
					prpGJBHmainCargoSchema
							.setExpectLossValue(prpPmainCargoSchema
									.getExpectLossValue());
					// This value is replaced at line 379, so only the rebuilt flag is saved.
					prpGJBHmainCargoSchema.setFlag(prpPmainCargoSchema
							.getFlag());

					strPToCFlag = prpPmainCargoSchema.getFlag();
					// The lowercase "u" marks the row that keeps the endorsement-side values. The
					// uppercase "U" row written below keeps the rolled-back policy values, and the
					// pair is told apart only by the case of the first character. Example: a P
					// flag of "U1" gives "u1" here and "U1" below.
					prpGJBHmainCargoSchema.setFlag(new StringBuilder().append(
							"u").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
					blPrpGJBHmainCargo.setArr(prpGJBHmainCargoSchema);
					// Each GJBH row gets its own BLPrpGJBHmainCargo, so every save() writes only
					// the row just built.
					blPrpGJBHmainCargo.save(dbEndor);

					// 再写一条取自回溯后保单货运信息的记录
					prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
					prpGJBHmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJBHmainCargoSchema.setPolicyNo(prpCmainCargoSchema
							.getPolicyNo());

					prpGJBHmainCargoSchema.setRiskCode(prpCmainCargoSchema
							.getRiskCode());
					prpGJBHmainCargoSchema
							.setConveyDateDesc(prpCmainCargoSchema
									.getConveyDateDesc());
					prpGJBHmainCargoSchema
							.setPriceCondition(prpCmainCargoSchema
									.getPriceCondition());
					prpGJBHmainCargoSchema
							.setLadingNo(prpCmainCargoSchema.getLadingNo());
					prpGJBHmainCargoSchema.setInvoiceNo(prpCmainCargoSchema
							.getInvoiceNo());
					prpGJBHmainCargoSchema
							.setInvoiceCurrency(prpCmainCargoSchema
									.getInvoiceCurrency());
					prpGJBHmainCargoSchema
							.setInvoiceAmount(prpCmainCargoSchema
									.getInvoiceAmount());
					prpGJBHmainCargoSchema.setPlusRate(prpCmainCargoSchema
							.getPlusRate());
					prpGJBHmainCargoSchema.setCreditNo(prpCmainCargoSchema
							.getCreditNo());
					prpGJBHmainCargoSchema.setShipNoteNo(prpCmainCargoSchema
							.getShipNoteNo());
					prpGJBHmainCargoSchema.setBargainNo(prpCmainCargoSchema
							.getBargainNo());
					prpGJBHmainCargoSchema.setConveyance(prpCmainCargoSchema
							.getConveyance());
					prpGJBHmainCargoSchema.setBLName(prpCmainCargoSchema
							.getBLName());
					prpGJBHmainCargoSchema.setCarryBillNo(prpCmainCargoSchema
							.getCarryBillNo());
					prpGJBHmainCargoSchema
							.setTransferConveyance(prpCmainCargoSchema
									.getTransferConveyance());
					prpGJBHmainCargoSchema.setBLNo(prpCmainCargoSchema
							.getBLNo());
					prpGJBHmainCargoSchema.setVoyageNo(prpCmainCargoSchema
							.getVoyageNo());
					prpGJBHmainCargoSchema
							.setPreserveInfo(prpCmainCargoSchema
									.getPreserveInfo());
					prpGJBHmainCargoSchema
							.setTonCount(prpCmainCargoSchema.getTonCount());
					prpGJBHmainCargoSchema
							.setStartSiteCode(prpCmainCargoSchema
									.getStartSiteCode());
					prpGJBHmainCargoSchema
							.setStartSiteName(prpCmainCargoSchema
									.getStartSiteName());
					prpGJBHmainCargoSchema.setViaSiteCode(prpCmainCargoSchema
							.getViaSiteCode());
					prpGJBHmainCargoSchema.setViaSiteName(prpCmainCargoSchema
							.getViaSiteName());
					prpGJBHmainCargoSchema
							.setReshipSiteName(prpCmainCargoSchema
									.getReshipSiteName());
					prpGJBHmainCargoSchema
							.setEndSiteCode(prpCmainCargoSchema
									.getEndSiteCode());
					prpGJBHmainCargoSchema
							.setEndSiteName(prpCmainCargoSchema
									.getEndSiteName());
					prpGJBHmainCargoSchema
							.setEndDetailName(prpCmainCargoSchema
									.getEndDetailName());
					prpGJBHmainCargoSchema
							.setCheckAgentCode(prpCmainCargoSchema
									.getCheckAgentCode());
					prpGJBHmainCargoSchema.setClaimSite(prpCmainCargoSchema
							.getClaimSite());
					prpGJBHmainCargoSchema
							.setTransferBank(prpCmainCargoSchema
									.getTransferBank());
					prpGJBHmainCargoSchema
							.setOriginalCount(prpCmainCargoSchema
									.getOriginalCount());
					prpGJBHmainCargoSchema.setRemark(prpCmainCargoSchema
							.getRemark());

					prpGJBHmainCargoSchema.setRiskKind(prpCmainCargoSchema
							.getRiskKind());
					prpGJBHmainCargoSchema
							.setCargoTypeRate(prpCmainCargoSchema
									.getCargoTypeRate());
					prpGJBHmainCargoSchema.setPackTypeRate(prpCmainCargoSchema
							.getPackTypeRate());
					prpGJBHmainCargoSchema
							.setDeckGoodsRate(prpCmainCargoSchema
									.getDeckGoodsRate());
					prpGJBHmainCargoSchema
							.setScaleTypeRate(prpCmainCargoSchema
									.getScaleTypeRate());
					prpGJBHmainCargoSchema
							.setShippingTypeRate(prpCmainCargoSchema
									.getShippingTypeRate());
					prpGJBHmainCargoSchema
							.setInternalAreaRate(prpCmainCargoSchema
									.getInternalAreaRate());
					prpGJBHmainCargoSchema
							.setTransportTypeRate(prpCmainCargoSchema
									.getTransportTypeRate());
					prpGJBHmainCargoSchema
							.setFreightTypeRate(prpCmainCargoSchema
									.getFreightTypeRate());
					prpGJBHmainCargoSchema
							.setExpectLossRate1(prpCmainCargoSchema
									.getExpectLossRate1());
					prpGJBHmainCargoSchema
							.setSpecialRiskRate(prpCmainCargoSchema
									.getSpecialRiskRate());

					prpGJBHmainCargoSchema
							.setCargoTypeValue(prpCmainCargoSchema
									.getCargoTypeValue());
					prpGJBHmainCargoSchema.setPackTypeValue(prpCmainCargoSchema
							.getPackTypeValue());
					prpGJBHmainCargoSchema
							.setDeckGoodsValue(prpCmainCargoSchema
									.getDeckGoodsValue());
					prpGJBHmainCargoSchema
							.setScaleTypeValue(prpCmainCargoSchema
									.getScaleTypeValue());
					prpGJBHmainCargoSchema
							.setShippingTypeValue(prpCmainCargoSchema
									.getShippingTypeValue());
					prpGJBHmainCargoSchema
							.setInternalAreaValue(prpCmainCargoSchema
									.getInternalAreaValue());
					prpGJBHmainCargoSchema
							.setTransportTypeValue(prpCmainCargoSchema
									.getTransportTypeValue());
					prpGJBHmainCargoSchema
							.setFreightTypeValue(prpCmainCargoSchema
									.getFreightTypeValue());
					prpGJBHmainCargoSchema
							.setExpectLossValue(prpCmainCargoSchema
									.getExpectLossValue());
					prpGJBHmainCargoSchema.setFlag(prpCmainCargoSchema
							.getFlag());

					// The flag is built from the P record, not the C record. This overwrites the
					// setFlag from line 532, so the C flag never reaches the saved row.
					strPToCFlag = prpPmainCargoSchema.getFlag();
					prpGJBHmainCargoSchema.setFlag(new StringBuilder().append(
							"U").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
					blPrpGJBHmainCargo.setArr(prpGJBHmainCargoSchema);
					blPrpGJBHmainCargo.save(dbEndor);
				}
				// For an insert the GJ and GJBH rows both copy the P record, and the flag keeps
				// "I" as its first character. No rolled-back policy row is written.
				if ((prpPmainCargoSchema.getFlag().length() > 0)
						&& (prpPmainCargoSchema.getFlag().substring(0, 1)
								.equals("I"))) {
					prpGJmainCargoSchema = new PrpGJmainCargoSchema();
					prpGJmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJmainCargoSchema.setConveyDateDesc(prpPmainCargoSchema
							.getConveyDateDesc());
					prpGJmainCargoSchema.setPriceCondition(prpPmainCargoSchema
							.getPriceCondition());
					prpGJmainCargoSchema.setLadingNo(prpPmainCargoSchema
							.getLadingNo());
					prpGJmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJmainCargoSchema.setInvoiceCurrency(prpPmainCargoSchema
							.getInvoiceCurrency());
					prpGJmainCargoSchema.setInvoiceAmount(prpPmainCargoSchema
							.getInvoiceAmount());
					prpGJmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJmainCargoSchema.setTransferConveyance(prpPmainCargoSchema
							.getTransferConveyance());
					prpGJmainCargoSchema.setBLNo(prpPmainCargoSchema.getBLNo());
					prpGJmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJmainCargoSchema.setPreserveInfo(prpPmainCargoSchema
							.getPreserveInfo());
					prpGJmainCargoSchema.setTonCount(prpPmainCargoSchema
							.getTonCount());
					prpGJmainCargoSchema.setStartSiteCode(prpPmainCargoSchema
							.getStartSiteCode());
					prpGJmainCargoSchema.setStartSiteName(prpPmainCargoSchema
							.getStartSiteName());
					prpGJmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJmainCargoSchema.setReshipSiteName(prpPmainCargoSchema
							.getReshipSiteName());
					prpGJmainCargoSchema.setEndSiteCode(prpPmainCargoSchema
							.getEndSiteCode());
					prpGJmainCargoSchema.setEndSiteName(prpPmainCargoSchema
							.getEndSiteName());
					prpGJmainCargoSchema.setEndDetailName(prpPmainCargoSchema
							.getEndDetailName());
					prpGJmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJmainCargoSchema.setTransferBank(prpPmainCargoSchema
							.getTransferBank());
					prpGJmainCargoSchema.setOriginalCount(prpPmainCargoSchema
							.getOriginalCount());
					prpGJmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJmainCargoSchema.setCargoTypeRate(prpPmainCargoSchema
							.getCargoTypeRate());
					prpGJmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJmainCargoSchema.setDeckGoodsRate(prpPmainCargoSchema
							.getDeckGoodsRate());
					prpGJmainCargoSchema.setScaleTypeRate(prpPmainCargoSchema
							.getScaleTypeRate());
					prpGJmainCargoSchema.setShippingTypeRate(prpPmainCargoSchema
							.getShippingTypeRate());
					prpGJmainCargoSchema.setInternalAreaRate(prpPmainCargoSchema
							.getInternalAreaRate());
					prpGJmainCargoSchema.setTransportTypeRate(prpPmainCargoSchema
							.getTransportTypeRate());
					prpGJmainCargoSchema.setFreightTypeRate(prpPmainCargoSchema
							.getFreightTypeRate());
					prpGJmainCargoSchema.setExpectLossRate1(prpPmainCargoSchema
							.getExpectLossRate1());
					prpGJmainCargoSchema.setSpecialRiskRate(prpPmainCargoSchema
							.getSpecialRiskRate());

					prpGJmainCargoSchema.setCargoTypeValue(prpPmainCargoSchema
							.getCargoTypeValue());
					prpGJmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJmainCargoSchema.setDeckGoodsValue(prpPmainCargoSchema
							.getDeckGoodsValue());
					prpGJmainCargoSchema.setScaleTypeValue(prpPmainCargoSchema
							.getScaleTypeValue());
					prpGJmainCargoSchema.setShippingTypeValue(prpPmainCargoSchema
							.getShippingTypeValue());
					prpGJmainCargoSchema.setInternalAreaValue(prpPmainCargoSchema
							.getInternalAreaValue());
					prpGJmainCargoSchema.setTransportTypeValue(prpPmainCargoSchema
							.getTransportTypeValue());
					prpGJmainCargoSchema.setFreightTypeValue(prpPmainCargoSchema
							.getFreightTypeValue());
					prpGJmainCargoSchema.setExpectLossValue(prpPmainCargoSchema
							.getExpectLossValue());
					strPToCFlag = prpPmainCargoSchema.getFlag();
					// The first character is set back to "I", so the result equals the P flag.
					prpGJmainCargoSchema.setFlag(new StringBuilder().append("I")
							.append(
									strPToCFlag.substring(1,
											strPToCFlag.length())).toString());

					blPrpGJmainCargo.setArr(prpGJmainCargoSchema);
					prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
					prpGJBHmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJBHmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJBHmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJBHmainCargoSchema
							.setConveyDateDesc(prpPmainCargoSchema
									.getConveyDateDesc());
					prpGJBHmainCargoSchema
							.setPriceCondition(prpPmainCargoSchema
									.getPriceCondition());
					prpGJBHmainCargoSchema
							.setLadingNo(prpPmainCargoSchema.getLadingNo());
					prpGJBHmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJBHmainCargoSchema
							.setInvoiceCurrency(prpPmainCargoSchema
									.getInvoiceCurrency());
					prpGJBHmainCargoSchema
							.setInvoiceAmount(prpPmainCargoSchema
									.getInvoiceAmount());
					prpGJBHmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJBHmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJBHmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJBHmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJBHmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJBHmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJBHmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJBHmainCargoSchema
							.setTransferConveyance(prpPmainCargoSchema
									.getTransferConveyance());
					prpGJBHmainCargoSchema.setBLNo(prpPmainCargoSchema
							.getBLNo());
					prpGJBHmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJBHmainCargoSchema
							.setPreserveInfo(prpPmainCargoSchema
									.getPreserveInfo());
					prpGJBHmainCargoSchema
							.setTonCount(prpPmainCargoSchema.getTonCount());
					prpGJBHmainCargoSchema
							.setStartSiteCode(prpPmainCargoSchema
									.getStartSiteCode());
					prpGJBHmainCargoSchema
							.setStartSiteName(prpPmainCargoSchema
									.getStartSiteName());
					prpGJBHmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJBHmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJBHmainCargoSchema
							.setReshipSiteName(prpPmainCargoSchema
									.getReshipSiteName());
					prpGJBHmainCargoSchema.setEndSiteCode(prpPmainCargoSchema
							.getEndSiteCode());
					prpGJBHmainCargoSchema.setEndSiteName(prpPmainCargoSchema
							.getEndSiteName());
					prpGJBHmainCargoSchema
							.setEndDetailName(prpPmainCargoSchema
									.getEndDetailName());
					prpGJBHmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJBHmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJBHmainCargoSchema
							.setTransferBank(prpPmainCargoSchema
									.getTransferBank());
					prpGJBHmainCargoSchema
							.setOriginalCount(prpPmainCargoSchema
									.getOriginalCount());
					prpGJBHmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJBHmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJBHmainCargoSchema
							.setCargoTypeRate(prpPmainCargoSchema
									.getCargoTypeRate());
					prpGJBHmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJBHmainCargoSchema
							.setDeckGoodsRate(prpPmainCargoSchema
									.getDeckGoodsRate());
					prpGJBHmainCargoSchema
							.setScaleTypeRate(prpPmainCargoSchema
									.getScaleTypeRate());
					prpGJBHmainCargoSchema
							.setShippingTypeRate(prpPmainCargoSchema
									.getShippingTypeRate());
					prpGJBHmainCargoSchema
							.setInternalAreaRate(prpPmainCargoSchema
									.getInternalAreaRate());
					prpGJBHmainCargoSchema
							.setTransportTypeRate(prpPmainCargoSchema
									.getTransportTypeRate());
					prpGJBHmainCargoSchema
							.setFreightTypeRate(prpPmainCargoSchema
									.getFreightTypeRate());
					prpGJBHmainCargoSchema
							.setExpectLossRate1(prpPmainCargoSchema
									.getExpectLossRate1());
					prpGJBHmainCargoSchema
							.setSpecialRiskRate(prpPmainCargoSchema
									.getSpecialRiskRate());

					prpGJBHmainCargoSchema
							.setCargoTypeValue(prpPmainCargoSchema
									.getCargoTypeValue());
					prpGJBHmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJBHmainCargoSchema
							.setDeckGoodsValue(prpPmainCargoSchema
									.getDeckGoodsValue());
					prpGJBHmainCargoSchema
							.setScaleTypeValue(prpPmainCargoSchema
									.getScaleTypeValue());
					prpGJBHmainCargoSchema
							.setShippingTypeValue(prpPmainCargoSchema
									.getShippingTypeValue());
					prpGJBHmainCargoSchema
							.setInternalAreaValue(prpPmainCargoSchema
									.getInternalAreaValue());
					prpGJBHmainCargoSchema
							.setTransportTypeValue(prpPmainCargoSchema
									.getTransportTypeValue());
					prpGJBHmainCargoSchema
							.setFreightTypeValue(prpPmainCargoSchema
									.getFreightTypeValue());
					prpGJBHmainCargoSchema
							.setExpectLossValue(prpPmainCargoSchema
									.getExpectLossValue());
					prpGJBHmainCargoSchema.setFlag(prpPmainCargoSchema
							.getFlag());

					strPToCFlag = prpPmainCargoSchema.getFlag();
					// This replaces the flag set just above. GJBH keeps an uppercase "I", unlike
					// the lowercase "u" used for updates.
					prpGJBHmainCargoSchema.setFlag(new StringBuilder().append(
							"I").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
					blPrpGJBHmainCargo.setArr(prpGJBHmainCargoSchema);
					blPrpGJBHmainCargo.save(dbEndor);
				}
				// For a delete the GJ and GJBH rows both copy the P record with first character
				// "D". As with inserts, no policy-side row is added.
				if ((prpPmainCargoSchema.getFlag().length() > 0)
						&& (prpPmainCargoSchema.getFlag().substring(0, 1)
								.equals("D"))) {
					prpGJmainCargoSchema = new PrpGJmainCargoSchema();
					prpGJmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJmainCargoSchema.setConveyDateDesc(prpPmainCargoSchema
							.getConveyDateDesc());
					prpGJmainCargoSchema.setPriceCondition(prpPmainCargoSchema
							.getPriceCondition());
					prpGJmainCargoSchema.setLadingNo(prpPmainCargoSchema
							.getLadingNo());
					prpGJmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJmainCargoSchema.setInvoiceCurrency(prpPmainCargoSchema
							.getInvoiceCurrency());
					prpGJmainCargoSchema.setInvoiceAmount(prpPmainCargoSchema
							.getInvoiceAmount());
					prpGJmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJmainCargoSchema.setTransferConveyance(prpPmainCargoSchema
							.getTransferConveyance());
					prpGJmainCargoSchema.setBLNo(prpPmainCargoSchema.getBLNo());
					prpGJmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJmainCargoSchema.setPreserveInfo(prpPmainCargoSchema
							.getPreserveInfo());
					prpGJmainCargoSchema.setTonCount(prpPmainCargoSchema
							.getTonCount());
					prpGJmainCargoSchema.setStartSiteCode(prpPmainCargoSchema
							.getStartSiteCode());
					prpGJmainCargoSchema.setStartSiteName(prpPmainCargoSchema
							.getStartSiteName());
					prpGJmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJmainCargoSchema.setReshipSiteName(prpPmainCargoSchema
							.getReshipSiteName());
					prpGJmainCargoSchema.setEndSiteCode(prpPmainCargoSchema
							.getEndSiteCode());
					prpGJmainCargoSchema.setEndSiteName(prpPmainCargoSchema
							.getEndSiteName());
					prpGJmainCargoSchema.setEndDetailName(prpPmainCargoSchema
							.getEndDetailName());
					prpGJmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJmainCargoSchema.setTransferBank(prpPmainCargoSchema
							.getTransferBank());
					prpGJmainCargoSchema.setOriginalCount(prpPmainCargoSchema
							.getOriginalCount());
					prpGJmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJmainCargoSchema.setCargoTypeRate(prpPmainCargoSchema
							.getCargoTypeRate());
					prpGJmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJmainCargoSchema.setDeckGoodsRate(prpPmainCargoSchema
							.getDeckGoodsRate());
					prpGJmainCargoSchema.setScaleTypeRate(prpPmainCargoSchema
							.getScaleTypeRate());
					prpGJmainCargoSchema.setShippingTypeRate(prpPmainCargoSchema
							.getShippingTypeRate());
					prpGJmainCargoSchema.setInternalAreaRate(prpPmainCargoSchema
							.getInternalAreaRate());
					prpGJmainCargoSchema.setTransportTypeRate(prpPmainCargoSchema
							.getTransportTypeRate());
					prpGJmainCargoSchema.setFreightTypeRate(prpPmainCargoSchema
							.getFreightTypeRate());
					prpGJmainCargoSchema.setExpectLossRate1(prpPmainCargoSchema
							.getExpectLossRate1());
					prpGJmainCargoSchema.setSpecialRiskRate(prpPmainCargoSchema
							.getSpecialRiskRate());

					prpGJmainCargoSchema.setCargoTypeValue(prpPmainCargoSchema
							.getCargoTypeValue());
					prpGJmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJmainCargoSchema.setDeckGoodsValue(prpPmainCargoSchema
							.getDeckGoodsValue());
					prpGJmainCargoSchema.setScaleTypeValue(prpPmainCargoSchema
							.getScaleTypeValue());
					prpGJmainCargoSchema.setShippingTypeValue(prpPmainCargoSchema
							.getShippingTypeValue());
					prpGJmainCargoSchema.setInternalAreaValue(prpPmainCargoSchema
							.getInternalAreaValue());
					prpGJmainCargoSchema.setTransportTypeValue(prpPmainCargoSchema
							.getTransportTypeValue());
					prpGJmainCargoSchema.setFreightTypeValue(prpPmainCargoSchema
							.getFreightTypeValue());
					prpGJmainCargoSchema.setExpectLossValue(prpPmainCargoSchema
							.getExpectLossValue());
					strPToCFlag = prpPmainCargoSchema.getFlag();
					prpGJmainCargoSchema.setFlag(new StringBuilder().append("D")
							.append(
									strPToCFlag.substring(1,
											strPToCFlag.length())).toString());

					blPrpGJmainCargo.setArr(prpGJmainCargoSchema);
					prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
					prpGJBHmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJBHmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJBHmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJBHmainCargoSchema
							.setConveyDateDesc(prpPmainCargoSchema
									.getConveyDateDesc());
					prpGJBHmainCargoSchema
							.setPriceCondition(prpPmainCargoSchema
									.getPriceCondition());
					prpGJBHmainCargoSchema
							.setLadingNo(prpPmainCargoSchema.getLadingNo());
					prpGJBHmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJBHmainCargoSchema
							.setInvoiceCurrency(prpPmainCargoSchema
									.getInvoiceCurrency());
					prpGJBHmainCargoSchema
							.setInvoiceAmount(prpPmainCargoSchema
									.getInvoiceAmount());
					prpGJBHmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJBHmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJBHmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJBHmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJBHmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJBHmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJBHmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJBHmainCargoSchema
							.setTransferConveyance(prpPmainCargoSchema
									.getTransferConveyance());
					prpGJBHmainCargoSchema.setBLNo(prpPmainCargoSchema
							.getBLNo());
					prpGJBHmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJBHmainCargoSchema
							.setPreserveInfo(prpPmainCargoSchema
									.getPreserveInfo());
					prpGJBHmainCargoSchema
							.setTonCount(prpPmainCargoSchema.getTonCount());
					prpGJBHmainCargoSchema
							.setStartSiteCode(prpPmainCargoSchema
									.getStartSiteCode());
					prpGJBHmainCargoSchema
							.setStartSiteName(prpPmainCargoSchema
									.getStartSiteName());
					prpGJBHmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJBHmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJBHmainCargoSchema
							.setReshipSiteName(prpPmainCargoSchema
									.getReshipSiteName());
					prpGJBHmainCargoSchema
							.setEndSiteCode(prpPmainCargoSchema
									.getEndSiteCode());
					prpGJBHmainCargoSchema
							.setEndSiteName(prpPmainCargoSchema
									.getEndSiteName());
					prpGJBHmainCargoSchema
							.setEndDetailName(prpPmainCargoSchema
									.getEndDetailName());
					prpGJBHmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJBHmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJBHmainCargoSchema
							.setTransferBank(prpPmainCargoSchema
									.getTransferBank());
					prpGJBHmainCargoSchema
							.setOriginalCount(prpPmainCargoSchema
									.getOriginalCount());
					prpGJBHmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJBHmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJBHmainCargoSchema
							.setCargoTypeRate(prpPmainCargoSchema
									.getCargoTypeRate());
					prpGJBHmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJBHmainCargoSchema
							.setDeckGoodsRate(prpPmainCargoSchema
									.getDeckGoodsRate());
					prpGJBHmainCargoSchema
							.setScaleTypeRate(prpPmainCargoSchema
									.getScaleTypeRate());
					prpGJBHmainCargoSchema
							.setShippingTypeRate(prpPmainCargoSchema
									.getShippingTypeRate());
					prpGJBHmainCargoSchema
							.setInternalAreaRate(prpPmainCargoSchema
									.getInternalAreaRate());
					prpGJBHmainCargoSchema
							.setTransportTypeRate(prpPmainCargoSchema
									.getTransportTypeRate());
					prpGJBHmainCargoSchema
							.setFreightTypeRate(prpPmainCargoSchema
									.getFreightTypeRate());
					prpGJBHmainCargoSchema
							.setExpectLossRate1(prpPmainCargoSchema
									.getExpectLossRate1());
					prpGJBHmainCargoSchema
							.setSpecialRiskRate(prpPmainCargoSchema
									.getSpecialRiskRate());

					prpGJBHmainCargoSchema
							.setCargoTypeValue(prpPmainCargoSchema
									.getCargoTypeValue());
					prpGJBHmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJBHmainCargoSchema
							.setDeckGoodsValue(prpPmainCargoSchema
									.getDeckGoodsValue());
					prpGJBHmainCargoSchema
							.setScaleTypeValue(prpPmainCargoSchema
									.getScaleTypeValue());
					prpGJBHmainCargoSchema
							.setShippingTypeValue(prpPmainCargoSchema
									.getShippingTypeValue());
					prpGJBHmainCargoSchema
							.setInternalAreaValue(prpPmainCargoSchema
									.getInternalAreaValue());
					prpGJBHmainCargoSchema
							.setTransportTypeValue(prpPmainCargoSchema
									.getTransportTypeValue());
					prpGJBHmainCargoSchema
							.setFreightTypeValue(prpPmainCargoSchema
									.getFreightTypeValue());
					prpGJBHmainCargoSchema
							.setExpectLossValue(prpPmainCargoSchema
									.getExpectLossValue());
					prpGJBHmainCargoSchema.setFlag(prpPmainCargoSchema
							.getFlag());

					// This overwrites the flag from line 1086 with "D" plus the rest of the P
					// flag.
					strPToCFlag = prpPmainCargoSchema.getFlag();
					prpGJBHmainCargoSchema.setFlag(new StringBuilder().append(
							"D").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
					blPrpGJBHmainCargo.setArr(prpGJBHmainCargoSchema);
					blPrpGJBHmainCargo.save(dbEndor);
				}

				// The "B" branch has the same shape as the "I" and "D" branches: one GJ row and
				// one GJBH row, both copied from the P record.
				if ((prpPmainCargoSchema.getFlag().length() > 0)
						&& (prpPmainCargoSchema.getFlag().substring(0, 1)
								.equals("B"))) {
					prpGJmainCargoSchema = new PrpGJmainCargoSchema();
					prpGJmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJmainCargoSchema.setConveyDateDesc(prpPmainCargoSchema
							.getConveyDateDesc());
					prpGJmainCargoSchema.setPriceCondition(prpPmainCargoSchema
							.getPriceCondition());
					prpGJmainCargoSchema.setLadingNo(prpPmainCargoSchema
							.getLadingNo());
					prpGJmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJmainCargoSchema.setInvoiceCurrency(prpPmainCargoSchema
							.getInvoiceCurrency());
					prpGJmainCargoSchema.setInvoiceAmount(prpPmainCargoSchema
							.getInvoiceAmount());
					prpGJmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJmainCargoSchema.setTransferConveyance(prpPmainCargoSchema
							.getTransferConveyance());
					prpGJmainCargoSchema.setBLNo(prpPmainCargoSchema.getBLNo());
					prpGJmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJmainCargoSchema.setPreserveInfo(prpPmainCargoSchema
							.getPreserveInfo());
					prpGJmainCargoSchema.setTonCount(prpPmainCargoSchema
							.getTonCount());
					prpGJmainCargoSchema.setStartSiteCode(prpPmainCargoSchema
							.getStartSiteCode());
					prpGJmainCargoSchema.setStartSiteName(prpPmainCargoSchema
							.getStartSiteName());
					prpGJmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJmainCargoSchema.setReshipSiteName(prpPmainCargoSchema
							.getReshipSiteName());
					prpGJmainCargoSchema.setEndSiteCode(prpPmainCargoSchema
							.getEndSiteCode());
					prpGJmainCargoSchema.setEndSiteName(prpPmainCargoSchema
							.getEndSiteName());
					prpGJmainCargoSchema.setEndDetailName(prpPmainCargoSchema
							.getEndDetailName());
					prpGJmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJmainCargoSchema.setTransferBank(prpPmainCargoSchema
							.getTransferBank());
					prpGJmainCargoSchema.setOriginalCount(prpPmainCargoSchema
							.getOriginalCount());
					prpGJmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJmainCargoSchema.setCargoTypeRate(prpPmainCargoSchema
							.getCargoTypeRate());
					prpGJmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJmainCargoSchema.setDeckGoodsRate(prpPmainCargoSchema
							.getDeckGoodsRate());
					prpGJmainCargoSchema.setScaleTypeRate(prpPmainCargoSchema
							.getScaleTypeRate());
					prpGJmainCargoSchema.setShippingTypeRate(prpPmainCargoSchema
							.getShippingTypeRate());
					prpGJmainCargoSchema.setInternalAreaRate(prpPmainCargoSchema
							.getInternalAreaRate());
					prpGJmainCargoSchema.setTransportTypeRate(prpPmainCargoSchema
							.getTransportTypeRate());
					prpGJmainCargoSchema.setFreightTypeRate(prpPmainCargoSchema
							.getFreightTypeRate());
					prpGJmainCargoSchema.setExpectLossRate1(prpPmainCargoSchema
							.getExpectLossRate1());
					prpGJmainCargoSchema.setSpecialRiskRate(prpPmainCargoSchema
							.getSpecialRiskRate());

					prpGJmainCargoSchema.setCargoTypeValue(prpPmainCargoSchema
							.getCargoTypeValue());
					prpGJmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJmainCargoSchema.setDeckGoodsValue(prpPmainCargoSchema
							.getDeckGoodsValue());
					prpGJmainCargoSchema.setScaleTypeValue(prpPmainCargoSchema
							.getScaleTypeValue());
					prpGJmainCargoSchema.setShippingTypeValue(prpPmainCargoSchema
							.getShippingTypeValue());
					prpGJmainCargoSchema.setInternalAreaValue(prpPmainCargoSchema
							.getInternalAreaValue());
					prpGJmainCargoSchema.setTransportTypeValue(prpPmainCargoSchema
							.getTransportTypeValue());
					prpGJmainCargoSchema.setFreightTypeValue(prpPmainCargoSchema
							.getFreightTypeValue());
					prpGJmainCargoSchema.setExpectLossValue(prpPmainCargoSchema
							.getExpectLossValue());
					strPToCFlag = prpPmainCargoSchema.getFlag();
					prpGJmainCargoSchema.setFlag(new StringBuilder().append("B")
							.append(
									strPToCFlag.substring(1,
											strPToCFlag.length())).toString());

					blPrpGJmainCargo.setArr(prpGJmainCargoSchema);
					prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
					prpGJBHmainCargoSchema.setEndorseNo(prpPmainCargoSchema
							.getEndorseNo());
					prpGJBHmainCargoSchema.setPolicyNo(prpPmainCargoSchema
							.getPolicyNo());

					prpGJBHmainCargoSchema.setRiskCode(prpPmainCargoSchema
							.getRiskCode());
					prpGJBHmainCargoSchema
							.setConveyDateDesc(prpPmainCargoSchema
									.getConveyDateDesc());
					prpGJBHmainCargoSchema
							.setPriceCondition(prpPmainCargoSchema
									.getPriceCondition());
					prpGJBHmainCargoSchema
							.setLadingNo(prpPmainCargoSchema.getLadingNo());
					prpGJBHmainCargoSchema.setInvoiceNo(prpPmainCargoSchema
							.getInvoiceNo());
					prpGJBHmainCargoSchema
							.setInvoiceCurrency(prpPmainCargoSchema
									.getInvoiceCurrency());
					prpGJBHmainCargoSchema
							.setInvoiceAmount(prpPmainCargoSchema
									.getInvoiceAmount());
					prpGJBHmainCargoSchema.setPlusRate(prpPmainCargoSchema
							.getPlusRate());
					prpGJBHmainCargoSchema.setCreditNo(prpPmainCargoSchema
							.getCreditNo());
					prpGJBHmainCargoSchema.setShipNoteNo(prpPmainCargoSchema
							.getShipNoteNo());
					prpGJBHmainCargoSchema.setBargainNo(prpPmainCargoSchema
							.getBargainNo());
					prpGJBHmainCargoSchema.setConveyance(prpPmainCargoSchema
							.getConveyance());
					prpGJBHmainCargoSchema.setBLName(prpPmainCargoSchema
							.getBLName());
					prpGJBHmainCargoSchema.setCarryBillNo(prpPmainCargoSchema
							.getCarryBillNo());
					prpGJBHmainCargoSchema
							.setTransferConveyance(prpPmainCargoSchema
									.getTransferConveyance());
					prpGJBHmainCargoSchema.setBLNo(prpPmainCargoSchema
							.getBLNo());
					prpGJBHmainCargoSchema.setVoyageNo(prpPmainCargoSchema
							.getVoyageNo());
					prpGJBHmainCargoSchema
							.setPreserveInfo(prpPmainCargoSchema
									.getPreserveInfo());
					prpGJBHmainCargoSchema
							.setTonCount(prpPmainCargoSchema.getTonCount());
					prpGJBHmainCargoSchema
							.setStartSiteCode(prpPmainCargoSchema
									.getStartSiteCode());
					prpGJBHmainCargoSchema
							.setStartSiteName(prpPmainCargoSchema
									.getStartSiteName());
					prpGJBHmainCargoSchema.setViaSiteCode(prpPmainCargoSchema
							.getViaSiteCode());
					prpGJBHmainCargoSchema.setViaSiteName(prpPmainCargoSchema
							.getViaSiteName());
					prpGJBHmainCargoSchema
							.setReshipSiteName(prpPmainCargoSchema
									.getReshipSiteName());
					prpGJBHmainCargoSchema
							.setEndSiteCode(prpPmainCargoSchema
									.getEndSiteCode());
					prpGJBHmainCargoSchema
							.setEndSiteName(prpPmainCargoSchema
									.getEndSiteName());
					prpGJBHmainCargoSchema
							.setEndDetailName(prpPmainCargoSchema
									.getEndDetailName());
					prpGJBHmainCargoSchema
							.setCheckAgentCode(prpPmainCargoSchema
									.getCheckAgentCode());
					prpGJBHmainCargoSchema.setClaimSite(prpPmainCargoSchema
							.getClaimSite());
					prpGJBHmainCargoSchema
							.setTransferBank(prpPmainCargoSchema
									.getTransferBank());
					prpGJBHmainCargoSchema
							.setOriginalCount(prpPmainCargoSchema
									.getOriginalCount());
					prpGJBHmainCargoSchema.setRemark(prpPmainCargoSchema
							.getRemark());

					prpGJBHmainCargoSchema.setRiskKind(prpPmainCargoSchema
							.getRiskKind());
					prpGJBHmainCargoSchema
							.setCargoTypeRate(prpPmainCargoSchema
									.getCargoTypeRate());
					prpGJBHmainCargoSchema.setPackTypeRate(prpPmainCargoSchema
							.getPackTypeRate());
					prpGJBHmainCargoSchema
							.setDeckGoodsRate(prpPmainCargoSchema
									.getDeckGoodsRate());
					prpGJBHmainCargoSchema
							.setScaleTypeRate(prpPmainCargoSchema
									.getScaleTypeRate());
					prpGJBHmainCargoSchema
							.setShippingTypeRate(prpPmainCargoSchema
									.getShippingTypeRate());
					prpGJBHmainCargoSchema
							.setInternalAreaRate(prpPmainCargoSchema
									.getInternalAreaRate());
					prpGJBHmainCargoSchema
							.setTransportTypeRate(prpPmainCargoSchema
									.getTransportTypeRate());
					prpGJBHmainCargoSchema
							.setFreightTypeRate(prpPmainCargoSchema
									.getFreightTypeRate());
					prpGJBHmainCargoSchema
							.setExpectLossRate1(prpPmainCargoSchema
									.getExpectLossRate1());
					prpGJBHmainCargoSchema
							.setSpecialRiskRate(prpPmainCargoSchema
									.getSpecialRiskRate());

					prpGJBHmainCargoSchema
							.setCargoTypeValue(prpPmainCargoSchema
									.getCargoTypeValue());
					prpGJBHmainCargoSchema.setPackTypeValue(prpPmainCargoSchema
							.getPackTypeValue());
					prpGJBHmainCargoSchema
							.setDeckGoodsValue(prpPmainCargoSchema
									.getDeckGoodsValue());
					prpGJBHmainCargoSchema
							.setScaleTypeValue(prpPmainCargoSchema
									.getScaleTypeValue());
					prpGJBHmainCargoSchema
							.setShippingTypeValue(prpPmainCargoSchema
									.getShippingTypeValue());
					prpGJBHmainCargoSchema
							.setInternalAreaValue(prpPmainCargoSchema
									.getInternalAreaValue());
					prpGJBHmainCargoSchema
							.setTransportTypeValue(prpPmainCargoSchema
									.getTransportTypeValue());
					prpGJBHmainCargoSchema
							.setFreightTypeValue(prpPmainCargoSchema
									.getFreightTypeValue());
					prpGJBHmainCargoSchema
							.setExpectLossValue(prpPmainCargoSchema
									.getExpectLossValue());
					prpGJBHmainCargoSchema.setFlag(prpPmainCargoSchema
							.getFlag());

					// This overwrites the flag from line 1365 with "B" plus the rest of the P
					// flag.
					strPToCFlag = prpPmainCargoSchema.getFlag();
					prpGJBHmainCargoSchema.setFlag(new StringBuilder().append(
							"B").append(
							strPToCFlag.substring(1, strPToCFlag.length()))
							.toString());
					blPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
					blPrpGJBHmainCargo.setArr(prpGJBHmainCargoSchema);
					blPrpGJBHmainCargo.save(dbEndor);
				}

			}
			// This writes all GJ rows gathered for this endorsement in one save. It runs even when
			// no P row matched a branch.
			blPrpGJmainCargo.save(dbEndor);
		}

	}

	/**
	 * 
	 * @功能：将批单号对应的PrpPmainProp批改信息回写到PrpCmainProp中（替换第一条记录）
	 * @param iEndorseNo
	 *            批单号码
	 * @param blPrpCmainProp
	 * @return
	 * @throws Exception
	 */
	public BLPrpCmainProp backWard(String iEndorseNo,
			BLPrpCmainProp blPrpCmainProp) throws Exception {
		// Rolls the policy record back by one endorsement. The first policy record is replaced by
		// the one converted from that endorsement's P record. When the endorsement has no P
		// record, the input comes back unchanged. The object passed in is changed in place and
		// also returned, so callers may chain calls on it.
		PrpPmainPropSchema prpPmainPropSchema = new PrpPmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();

		blPrpPmainProp.getData(iEndorseNo);
		if (blPrpPmainProp.getSize() > 0) {
			// Only the first P record is used, and any further records for this endorsement are
			// ignored.
			prpPmainPropSchema = blPrpPmainProp.getArr(0);
			prpCmainPropSchema = blPrpCmainProp.PEvaluateC(prpPmainPropSchema);
			// The first record is removed before the converted one is added, so the record count
			// stays the same. The call expects blPrpCmainProp to hold at least one record.
			blPrpCmainProp.remove(0);
			blPrpCmainProp.setArr(prpCmainPropSchema);
		}
		return blPrpCmainProp;
	}

	/**
	 * 单引号转义，用于拼入SQL字符串常量
	 */
	private static String escapeQuotes(String value) {
		// Escapes a value for use inside a single-quoted SQL literal by doubling each quote, for
		// example a'b becomes a''b. A null value gives null.
		return value == null ? null : value.replace("'", "''");
	}
}
