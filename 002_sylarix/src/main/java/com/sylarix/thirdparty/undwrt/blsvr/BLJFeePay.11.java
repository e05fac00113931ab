package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfersMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessItemKind;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessMain;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeMainInfo;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns fee transfer records into one FeeMainInfo and passes it to the no-car fee service. The
 * caller's DBManager is closed when the method returns, whether or not the call succeeded.
 */
public class BLJFeePay {

	/**
	 * Builds the payment data for no-car fee transfers from the transfer records,
	 * the main record and the plan fee records, then submits it for confirmation
	 * within a transaction.
	 */
	public void paymentFeeNoncCarTransfers(DBManager dbManager, BLPrpJFeeTransfers blPrpJFeeTransfers,
			BLPrpJplanFee blPrpJplanFee, String strType, String strComCode) throws Exception {
		// Only the Manual branch fills payMain. payMain is never passed to insureConfirm, which
		// receives only feeMainInfo.
		Pay payMain = new Pay();
		BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
		// Wraps the caller's DBManager so the transfers-main query below runs on the same
		// connection.
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);
		PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
		PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
		PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
		BLPrpTmain blPrpTmainFee = new BLPrpTmain();
		BLPrpPmain blPrpPmainFee = new BLPrpPmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
		FeeMainInfo feeMainInfo = new FeeMainInfo();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();
		BLPrpPplan blPrpPplan = new BLPrpPplan();
		// Rebuilt for every item kind before each exchange-rate lookup. Its last value is never
		// read again.
		String iWhere = "";
		// 主信息赋值
		if (blPrpJFeeTransfers.getSize() > 0) {
			// 束金保单实体
			prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
			// 批单、保单查询条件
			String iWherePart = "PaperNo = '" + quoteLiteral(prpJFeeTransfersSchema.getPaperNO()) + "'";
			// Only "Auto" and "Manual" are handled. For any other strType, feeMainInfo gets no
			// main fields, but the item list below is still built.
			if ("Auto".equals(strType)) {
				// 单据编号
				blPrpJFeeTransfersMain.query(dbPool, iWherePart);
				// 对应单据号下的第一条信息
				prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
				// 支付方式
				feeMainInfo.setPayWay("3");
				// 出单机构
				feeMainInfo.setComCode(prpJFeeTransfersMainSchema.getComCode());
				// 单据号
				feeMainInfo.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
				// 主保单/批单号
				feeMainInfo.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
				// 束金合计
				feeMainInfo.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
				// 出单时间
				feeMainInfo.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
				// 业务件数
				feeMainInfo.setBusinessCount(Integer.parseInt(prpJFeeTransfersMainSchema.getBizCount()));

			} else if ("Manual".equals(strType)) {
				// 支付方式
				payMain.setPayWay("3");
				// 出单机构
				feeMainInfo.setComCode(strComCode);
				// 单据号
				feeMainInfo.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
				// 束金合计
				payMain.setTransFee(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 主保单/批单号
				payMain.setCertiNo(prpJFeeTransfersSchema.getPaperNO());
				// The operate date is today's date in yyyy-MM-dd form, such as 2000-01-31, rather
				// than a stored issue date.
				ChgDate chgDate = new ChgDate();
				String currentDate = chgDate.getCurrentTime("yyyy-MM-dd");
				// 出单时间
				payMain.setOperateTime(new DateTime(currentDate));
				// 业务件数
				payMain.setBusinessCount(blPrpJFeeTransfers.getSize());
			}
		}
		// 从信息赋值 束金赋值
		if (blPrpJFeeTransfers.getSize() > 0) {
			// 存放 FeeBusinessMain 的ArrayList
			List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();
			// Each transfer row produces exactly one FeeBusinessMain, and the rows keep their
			// input order.
			for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
				FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
				prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
				// The plan fee rows must line up with the transfer rows by index. If blPrpJplanFee
				// is empty, the blank schema created above is used for every row, and the
				// parseDouble calls on its fields then depend on what that blank schema holds.
				if (blPrpJplanFee.getSize() > 0) {
					PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
				}
				// 束金保单类型
				feeBusinessMain.setCertiType(prpJFeeTransfersSchema.getCertitype());
				// 束金保单/批单号
				feeBusinessMain.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
				// 束金金额
				feeBusinessMain.setBPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
				// 计划保费
				feeBusinessMain.setPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 已到帐费用
				feeBusinessMain.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
				// 折扣保费
				feeBusinessMain.setDisPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
				// 币别代码
				feeBusinessMain.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
				// 币别代码
				feeMainInfo.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
				// 保费
				feeBusinessMain.setPremium(Double.parseDouble(prpJFeeTransfersSchema.getSumPremiu()));
				// 主保单类型
				if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
					// 保单主表信息（保单主表中包括代理人、出单机构、保险止期等信息）
					String iWhereFee = "proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
					// Unlike the transfers-main query, this query and the item-kind, plan and
					// exchange-rate queries are given no dbPool.
					blPrpTmainFee.query(iWhereFee);
					// If no proposal row matches, only the fields set above are sent, with no item
					// kinds or currencies.
					if (blPrpTmainFee.getSize() > 0) {
						// 保单主表实体
						prpTmainSchema = blPrpTmainFee.getArr(0);
						// 业务员编号
						feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());
						// 险种代码
						feeBusinessMain.setRiskCode(prpTmainSchema.getRiskCode());
						// 业务员编号
						feeBusinessMain.setAgentCode(prpTmainSchema.getAppliCode());
						// 姓名
						feeBusinessMain.setAppliName(prpTmainSchema.getAppliName());
						// 起保日期
						feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));
						// 折扣金额
						feeBusinessMain.setDisPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
						// 币别代码
						feeBusinessMain.setCurrencyCode(PrpJplanFeeSchema1.getCurrency1());
						// 险别实体 以保单号为条件
						blPrpTitemKind.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// Only the first plan row is read later, for the pay currency. If an item
						// kind exists but no plan row does, getArr(0) is reached with nothing
						// queried.
						blPrpTplan.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");

						// FeeBusinessItemKind的arrayList
						List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
						// 币别汇率列表
						List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
						// Builds one FeeBusinessItemKind and one PaymentCurrency per item kind, so
						// both lists have the same length and order.
						for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
							prpTitemkindSchema = blPrpTitemKind.getArr(j);
							FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
							// 赔偿限额
							feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));
							// 币别
							feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
							// 主附险标志
							feeBusinessItemKind.setFlag(prpTitemkindSchema.getFlag());
							// 险别代码
							feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());
							// 险别名称
							feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());
							// 主险代码
							feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());
							// 币别
							feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
							feeBusinessItemKindList.add(feeBusinessItemKind);
							// 存放PaymentCurrency的arryList
							PaymentCurrency paymentCurrency = new PaymentCurrency();
							String CurrencyKind = prpTitemkindSchema.getCurrency();
							paymentCurrency.setKindCurrency(CurrencyKind);
							// Every item kind is paired with the same pay currency, taken from the
							// first plan row.
							paymentCurrency.setPayCurrency(blPrpTplan.getArr(0).getCurrency());
							iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "' And exchcurrency = '"
									+ quoteLiteral(blPrpTplan.getArr(0).getCurrency()) + "' Order  By exchdate desc";
							// 查询汇率表
							BLPrpDexch blPrpDexch = new BLPrpDexch();
							// The query sorts by exchdate descending, so getArr(0) is the most
							// recent rate for this currency pair.
							blPrpDexch.query(iWhere);
							// If no rate row exists, the rate is left unset instead of failing.
							if (blPrpDexch.getSize() > 0) {
								paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
							}

							paymentCurrencyList.add(paymentCurrency);
						}
						// 险别信息
						feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);

						feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
					}
				} else {
					// Any certitype other than "T" is looked up by endorseno. Its item kinds and
					// plans, however, are queried by proposalno using the same number.
					String iWhereFee = "endorseno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
					blPrpPmainFee.query(iWhereFee);
					if (blPrpPmainFee.getSize() > 0) {
						// 保单主表实体
						prpPmainSchema = blPrpPmainFee.getArr(0);
						// 业务员编号
						feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());
						// 险种代码
						feeBusinessMain.setRiskCode(prpPmainSchema.getRiskCode());
						// 业务员编号
						feeBusinessMain.setAgentCode(prpPmainSchema.getAppliCode());
						// 姓名
						feeBusinessMain.setAppliName(prpPmainSchema.getAppliName());
						// 起保日期
						feeBusinessMain.setStartDate(new DateTime(prpPmainSchema.getStartDate()));
						// 险别实体 以保单号为条件
						blPrpPitemKind.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// Same first-plan-row rule as in the "T" branch.
						blPrpPplan.query("proposalno ='" + quoteLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'");
						// FeeBusinessItemKind的arrayList
						List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
						// 币别汇率列表
						List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
							prpPitemkindSchema = blPrpPitemKind.getArr(j);
							FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
							// 赔偿限额
							feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));
							// 币别
							feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());
							// 主附险标志
							feeBusinessItemKind.setFlag(prpPitemkindSchema.getFlag());
							// 险别代码
							feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());
							// 险别名称
							feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());
							// 主险代码
							feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());
							// FeeBusinessItemKind的arrayList
							feeBusinessItemKindList.add(feeBusinessItemKind);

							// 存放PaymentCurrency的arryList
							String CurrencyKind = prpPitemkindSchema.getCurrency();
							// Built the same way as in the "T" branch, one per item kind, in
							// item-kind order.
							PaymentCurrency paymentCurrency = new PaymentCurrency();
							paymentCurrency.setKindCurrency(CurrencyKind);
							paymentCurrency.setPayCurrency(blPrpPplan.getArr(0).getCurrency());
							iWhere = "basecurrency = '" + quoteLiteral(CurrencyKind) + "' And exchcurrency = '"
									+ quoteLiteral(blPrpPplan.getArr(0).getCurrency()) + "' Order  By exchdate desc";
							// 查询汇率表
							BLPrpDexch blPrpDexch = new BLPrpDexch();
							blPrpDexch.query(iWhere);
							if (blPrpDexch.getSize() > 0) {
								paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
							}
							// Unlike the "T" branch, this list is not attached to feeBusinessMain
							// afterwards.
							paymentCurrencyList.add(paymentCurrency);
						}
						// 险别信息
						feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
					}
				}
				// 束金信息
				feeBusinessMainList.add(feeBusinessMain);
			}
			// 束金信息
			feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
		}

		// 非车见费服务实现类
		FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
		// The transaction covers only insureConfirm. All the reads above run before
		// beginTransaction.
		try {
			// 开始事务
			dbManager.beginTransaction();
			// Commit or rollback is decided by this call alone.
			feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
			// 提交事务
			dbManager.commitTransaction();
		} catch (Exception e) {
			// 回滚事务
			dbManager.rollbackTransaction();
			// Prints the original stack trace here, because the rethrown exception carries only
			// the message.
			e.printStackTrace();
			// The new exception keeps the message text but not the cause.
			throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
		} finally {
			// Runs on both success and failure, so the caller cannot use dbManager after this
			// method returns.
			dbManager.close();
		}

	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 */
	private static String quoteLiteral(String value) {
		// A null value is returned as null. A value like a'b becomes a''b, so it stays one literal
		// inside the surrounding quotes.
		return value == null ? null : value.replace("'", "''");
	}

}
