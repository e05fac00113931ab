package com.sylarix.sff.blsvr;

import com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.prpall.visa.db.DBPrpJinvoiceLoan;
import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: BLPrpJpayRefRec</p>
 * <p>Description: 实收实付 of the finance layer: 预开发票, the invoice printed for plan items before
 * their money comes in. Each item goes into PrpJinvoiceLoan with the invoice (visa) data and the
 * policy data of its PrpJplanFee row, and the invoice is marked used in VsMark (Visa.useR). An
 * invoice printed again in place of an earlier one cancels that one and its PrpJinvoiceLoan rows.</p>
 */
public class BLPrpJpayRefRec {
	/**
	 * Records a pre-invoice for the first iCount plan items (CertiType, CertiNo, SerialNo,
	 * PayRefReason with their amounts and currency), the invoice data coming from
	 * iPrpJpayRefRecSchema (VisaCode, VisaName, VisaSerialNo, PrintDate, VisaHandler, PrinterCode,
	 * PayRefName, OperatorCode). iVisaRemark and the sum of the pay fees go to the invoice's VsMark
	 * row. iQueryType names the callers' query (1: the plan items of a policy) and is not read.
	 */
	public void preInvoicePrpall(String[] iCertiType, String[] iCertiNo, String[] iSerialNo, String[] iPayRefReason,
			String[] iPlanFee, String[] iPayRefFee, String[] iCurrency2, String[] iRealPayRefFee,
			PrpJpayRefRecSchema iPrpJpayRefRecSchema, String iUnderWriteCode, String iQueryType, String iVisaRemark,
			int iCount, String iPreVisaCode, String iPreVisaSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		// Opens its own pool; the cancellation, the deletes, the inserts and the use of the
		// invoice are one transaction.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			Visa visa = new Visa();
			// The earlier invoice is cancelled, and its rows deleted, only when a non-blank serial
			// number is given. This happens before the new rows are inserted.
			if (iPreVisaSerialNo != null && iPreVisaSerialNo.trim().length() > 0) {
				visa.cancelR(dbpool, iPreVisaCode, iPreVisaSerialNo);
				dbpool.prepareStatement("DELETE FROM PrpJinvoiceLoan WHERE VisaCode = ? AND VisaSerialNo = ?");
				dbpool.setString(1, iPreVisaCode);
				dbpool.setString(2, iPreVisaSerialNo);
				dbpool.executePreparedUpdate();
				dbpool.closePreparedStatement();
			}
			double dblAmount = 0;
			// Each input array must hold at least iCount entries. iCertiNo needs at least one
			// entry even when iCount is 0, because useR reads iCertiNo[0].
			for (int i = 0; i < iCount; i++) {
				// New objects for each item keep fields of the previous item from carrying over.
				DBPrpJinvoiceLoan dbPrpJinvoiceLoan = new DBPrpJinvoiceLoan();
				DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
				// The policy fields are copied only when getInfo returns 0. Otherwise the row is
				// inserted with only the item and invoice fields set below.
				if (dbPrpJplanFee.getInfo(dbpool, iCertiType[i], iCertiNo[i], iSerialNo[i], iPayRefReason[i]) == 0) {
					dbPrpJinvoiceLoan.setPolicyNo(dbPrpJplanFee.getPolicyNo());
					dbPrpJinvoiceLoan.setClassCode(dbPrpJplanFee.getClassCode());
					dbPrpJinvoiceLoan.setRiskCode(dbPrpJplanFee.getRiskCode());
					dbPrpJinvoiceLoan.setContractNo(dbPrpJplanFee.getContractNo());
					dbPrpJinvoiceLoan.setAppliCode(dbPrpJplanFee.getAppliCode());
					dbPrpJinvoiceLoan.setAppliName(dbPrpJplanFee.getAppliName());
					dbPrpJinvoiceLoan.setInsuredCode(dbPrpJplanFee.getInsuredCode());
					dbPrpJinvoiceLoan.setInsuredName(dbPrpJplanFee.getInsuredName());
					dbPrpJinvoiceLoan.setStartDate(dbPrpJplanFee.getStartDate());
					dbPrpJinvoiceLoan.setEndDate(dbPrpJplanFee.getEndDate());
					dbPrpJinvoiceLoan.setPayNo(dbPrpJplanFee.getPayNo());
					dbPrpJinvoiceLoan.setCurrency1(dbPrpJplanFee.getCurrency1());
					dbPrpJinvoiceLoan.setPlanDate(dbPrpJplanFee.getPlanDate());
					dbPrpJinvoiceLoan.setComCode(dbPrpJplanFee.getComCode());
					dbPrpJinvoiceLoan.setMakeCom(dbPrpJplanFee.getMakeCom());
					dbPrpJinvoiceLoan.setAgentCode(dbPrpJplanFee.getAgentCode());
					dbPrpJinvoiceLoan.setAgentName(dbPrpJplanFee.getAgentName());
					dbPrpJinvoiceLoan.setHandler1Code(dbPrpJplanFee.getHandler1Code());
					dbPrpJinvoiceLoan.setHandler1Name(dbPrpJplanFee.getHandler1Name());
					dbPrpJinvoiceLoan.setHandlerCode(dbPrpJplanFee.getHandlerCode());
					dbPrpJinvoiceLoan.setUnderWriteDate(dbPrpJplanFee.getUnderWriteDate());
					dbPrpJinvoiceLoan.setUnderWriteFlag(dbPrpJplanFee.getUnderWriteFlag());
					dbPrpJinvoiceLoan.setCoinsFlag(dbPrpJplanFee.getCoinsFlag());
					dbPrpJinvoiceLoan.setCoinsCode(dbPrpJplanFee.getCoinsCode());
					dbPrpJinvoiceLoan.setCoinsName(dbPrpJplanFee.getCoinsName());
					dbPrpJinvoiceLoan.setCoinsType(dbPrpJplanFee.getCoinsType());
					dbPrpJinvoiceLoan.setBusinessNature(dbPrpJplanFee.getBusinessNautre());
					dbPrpJinvoiceLoan.setOthFlag(dbPrpJplanFee.getOthFlag());
					dbPrpJinvoiceLoan.setLocationFlag(dbPrpJplanFee.getLocationFlag());
					dbPrpJinvoiceLoan.setJFeeFlag(dbPrpJplanFee.getJfeeFlag());
				}
				// These come from the caller's arrays whether or not the plan row was found.
				dbPrpJinvoiceLoan.setCertiType(iCertiType[i]);
				dbPrpJinvoiceLoan.setCertiNo(iCertiNo[i]);
				dbPrpJinvoiceLoan.setSerialNo(iSerialNo[i]);
				dbPrpJinvoiceLoan.setPayRefReason(iPayRefReason[i]);
				dbPrpJinvoiceLoan.setPlanFee(iPlanFee[i]);
				dbPrpJinvoiceLoan.setPayRefFee(iPayRefFee[i]);
				dbPrpJinvoiceLoan.setCurrency2(iCurrency2[i]);
				dbPrpJinvoiceLoan.setRealPayRefFee(iRealPayRefFee[i]);
				dbPrpJinvoiceLoan.setVisaCode(iPrpJpayRefRecSchema.getVisaCode());
				dbPrpJinvoiceLoan.setVisaName(iPrpJpayRefRecSchema.getVisaName());
				dbPrpJinvoiceLoan.setVisaSerialNo(iPrpJpayRefRecSchema.getVisaSerialNo());
				dbPrpJinvoiceLoan.setPrintDate(iPrpJpayRefRecSchema.getPrintDate());
				dbPrpJinvoiceLoan.setVisaHandler(iPrpJpayRefRecSchema.getVisaHandler());
				dbPrpJinvoiceLoan.setPrinterCode(iPrpJpayRefRecSchema.getPrinterCode());
				dbPrpJinvoiceLoan.setPayRefName(iPrpJpayRefRecSchema.getPayRefName());
				dbPrpJinvoiceLoan.setUnderWriteCode(iUnderWriteCode);
				dbPrpJinvoiceLoan.setVisaStatus("1");
				dbPrpJinvoiceLoan.insert(dbpool);
				// The fees are summed as doubles: "100.50" and "20" give 120.5, passed on as
				// "120.5". A fee that is not a number throws NumberFormatException and rolls
				// everything back.
				dblAmount += Double.parseDouble(iPayRefFee[i]);
			}
			// The invoice is marked used once for all items, after the loop so the amount is
			// complete, with the first item's CertiNo and "04" passed as given.
			visa.useR(dbpool, iPrpJpayRefRecSchema.getOperatorCode(), iPrpJpayRefRecSchema.getVisaCode(),
					iPrpJpayRefRecSchema.getVisaSerialNo(), iCertiNo[0], "04", iVisaRemark, String.valueOf(dblAmount));
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back the cancellation, the deletes and the inserts made on this pool, then
			// rethrows.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}
