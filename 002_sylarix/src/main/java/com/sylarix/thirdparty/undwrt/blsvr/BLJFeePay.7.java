package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentFee;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fee detail list from three sources, in order: cards (pay way 2), arrivals (pay way 1)
 * and transfers (pay way 3). CertiType "E" means the certificate is an endorsement, with the
 * premium change taken from prpPmain; any other type uses the proposal's sum premium from
 * prpTmain.
 */
public class BLJFeePay {

	/***************************************************************************
	 * 获取收费明细信息（单证、到款、转账）
	 * 
	 * @param dbpool
	 * @param iCertiNoOld
	 * @param iPolicyNo
	 * @param CertiType
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public List<PaymentFee> operationDetailsFeeList(DbPool dbpool,
			String iCertiNoOld, String iPolicyNo, String CertiType)
			throws UserException, Exception {
		List<PaymentFee> detailsFeeList = new ArrayList<PaymentFee>();
		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		PaymentFee paymentFee = null;
		BLPrpCard blPrpCard = null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		BLCIPayFeeInfSub blPayFeeInfSub = new BLCIPayFeeInfSub();
		/* 查询prpcmain */
		String iWherePart = "  policyno='" + escapeSqlLiteral(iPolicyNo) + "'";
		blprpCmain.query(dbpool, iWherePart);
		String comCode = "";
		String iWherePayFeeInfSub = "";
		if (blprpCmain.getSize() > 0) {
			comCode = blprpCmain.getArr(0).getComCode();
		}
		// Reset so that, for a "31" company with no flag 2 pay-fee row, the card-sub query below
		// runs with an empty where part instead of the policy filter.
		iWherePart = "";
		/* 查询单证表 */
		if("E".equals(CertiType))
		{
			// comCode is "" when no policy row matched, so substring(0, 2) throws here; a policy
			// number that finds nothing in prpcmain fails before any fee row is built.
			if("31".equals(comCode.substring(0, 2))) {
				iWherePayFeeInfSub = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "' and flag ='2'";
				blPayFeeInfSub.query(dbpool, iWherePayFeeInfSub);
				if (blPayFeeInfSub.getSize() > 0) {
					// PayMentNO and ProposalNo come from database rows and are joined in without
					// escaping, unlike the caller-supplied numbers.
					iWherePart = "businessno ='" + blPayFeeInfSub.getArr(0).getPayMentNO() + "' and certino ='"
							+ escapeSqlLiteral(iCertiNoOld) + "'";
				}
			}else{
				iWherePart = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			}
			blPrpCardSub.query(dbpool, iWherePart);
		}
		else
		{
			//拿投保单进行查询 但不能拿保单号进行查询
			if("31".equals(comCode.substring(0, 2))) {
				// Non-endorsement lookups go by the proposal number of the first policy row, never
				// by the policy number itself; this needs at least one prpcmain row or getArr(0)
				// fails.
				iWherePayFeeInfSub = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "' and flag ='2'";
				blPayFeeInfSub.query(dbpool, iWherePayFeeInfSub);
				if (blPayFeeInfSub.getSize() > 0) {
					iWherePart = "businessno ='" + blPayFeeInfSub.getArr(0).getPayMentNO() + "' and certino ='"
							+ blprpCmain.getArr(0).getProposalNo() + "'";
				}
			}else{
				iWherePart = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			}
			blPrpCardSub.query(dbpool, iWherePart);
		}
		// 根据业务号关联到款关系表获取相关信息
		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		BLPrpTmain blPrpTmainBill = new BLPrpTmain();
		BLPrpPmain blPrpPmainBill = new BLPrpPmain();
		String iWhereBillMain = "";
		String iWherePayInfo = "";
		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;
		if ("E".equals(CertiType)) {
			iWherePayInfo = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			blPrpJPayInfo.query(dbpool, iWherePayInfo);
		} else {
			iWherePayInfo = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			blPrpJPayInfo.query(dbpool, iWherePayInfo);
		}
		// 根据业务号关联转账表获取相关信息
		BLPrpJFeeTransfers blPrpJFeeTransfers = new BLPrpJFeeTransfers();
		BLPrpTmain blPrpTmainTransfers = new BLPrpTmain();
		BLPrpPmain blPrpPmainTransfers = new BLPrpPmain();
		String iWhereTransfers = "";
		PrpJFeeTransfersSchema prpJFeeTransfersSchema = null;
		if ("E".equals(CertiType)) {
			iWhereTransfers = "certino ='" + escapeSqlLiteral(iCertiNoOld) + "'";
			blPrpJFeeTransfers.query(dbpool, iWhereTransfers);
		} else {
			iWhereTransfers = "certino ='" + blprpCmain.getArr(0).getProposalNo() + "'";
			blPrpJFeeTransfers.query(dbpool, iWhereTransfers);
		}
		// 根据业务号关联业务表获取相关信息
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			BLPrpCard blPrpCard2 = new BLPrpCard();
			iWherePart = " BUSINESSNO='" + prpCardSubSchema.getBusinessNo()
					+ "'";
			blPrpCard2.query(dbpool, iWherePart);
			// Only cards in state "00" are reported. The card is queried twice with the same
			// filter; getArr(0) assumes every card-sub business number has a card row.
			if ("00".equals(blPrpCard2.getArr(0).getCardState())) {
				blPrpCard = new BLPrpCard();
				prpCardSchema = new PrpCardSchema();
				blPrpCard.query(dbpool, iWherePart);
				prpCardSchema = blPrpCard.getArr(0);
				/* 业务号 */
				paymentFee.setBizNo(prpCardSubSchema.getCertiNo());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpCardSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("2");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					String iWhere = " endorseno ='"
							+ prpCardSubSchema.getCertiNo() + "'";
					blPrpPmain.query(dbpool, iWhere);
					if (blPrpPmain.getSize() > 0) {
						// The premium text must parse as a double; an empty or non-numeric value
						// throws NumberFormatException and aborts the whole list.
						paymentFee.setTransFee(Double.parseDouble(blPrpPmain.getArr(0).getChgPremium()));
					}
					else
					{
						// A certificate with no matching main row still yields a row, with an
						// amount of zero.
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iWhere = " proposalno ='"
							+ prpCardSubSchema.getCertiNo() + "'";
					blPrpTmain.query(dbpool, iWhere);
					if (blPrpTmain.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmain.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
			// 获得到款业务状态
			iWhereBillMain = "  BUSINESSNO='"
					+ prpJPayInfoSchema.getBusinessNo() + "'";
			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			blPrpBillMain.query(dbpool, iWhereBillMain);
			// Assumes a bill main row exists for every pay-info business number; only bill status
			// "2" counts as arrived. The blPrpBillMain object is reused across iterations and
			// re-queried each time.
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			if (prpJFeeBillMainSchema.getBillStatus().trim().equals("2")) {
				/* 业务号 */
				paymentFee.setBizNo(prpJPayInfoSchema.getCertiNo());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("1");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ prpJPayInfoSchema.getCertiNo() + "'";
					blPrpPmainBill.query(dbpool, iwhere);
					if (blPrpPmainBill.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpPmainBill
								.getArr(0).getChgPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iwhere = "proposalno = '"
							+ prpJPayInfoSchema.getCertiNo() + "'";
					blPrpTmainBill.query(dbpool, iwhere);
					if (blPrpTmainBill.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmainBill
								.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
			paymentFee = new PaymentFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
			// Only transfers with plan flag "2" are included; a null plan flag throws at trim().
			if (prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")) {
				/* 业务号 */
				paymentFee.setBizNo(prpJFeeTransfersSchema.getCertiNO());
				/* 序号 */
				paymentFee.setSerialNo(i + 1);
				/* 业务流水号 */
				paymentFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
				/* 数据类型 */
				paymentFee.setDataType("1");
				/* 支付方式 */
				paymentFee.setPayWay("3");
				/* 交易金额 */
				if ("E".equals(CertiType)) {
					String iwhere = " endorseno = '"
							+ prpJFeeTransfersSchema.getCertiNO() + "'";
					blPrpPmainTransfers.query(dbpool, iwhere);
					if (blPrpPmainTransfers.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpPmainTransfers
								.getArr(0).getChgPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				} else {
					String iwhere = " proposalno = '"
							+ prpJFeeTransfersSchema.getCertiNO() + "'";
					blPrpTmainTransfers.query(dbpool, iwhere);
					if (blPrpTmainTransfers.getSize() > 0) {
						paymentFee.setTransFee(Double.parseDouble(blPrpTmainTransfers
								.getArr(0).getSumPremium()));
					}
					else
					{
						paymentFee.setTransFee(0.0);
					}
				}
				detailsFeeList.add(paymentFee);
			}
		}
		return detailsFeeList;
	}

	/**
	 * Doubles each single quote so a caller-supplied value stays inside its quoted SQL literal,
	 * e.g. O'Brien becomes O''Brien; null passes through and is concatenated as the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}


}
