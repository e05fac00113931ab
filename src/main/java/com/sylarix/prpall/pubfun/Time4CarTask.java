/*
 * Cancels proposals and endorsements with jfeeflag '1' once their age in days exceeds a value read
 * from PrpDriskConfig under code AUTOJF_CANCEL_DAY. run limits the work to one pass per
 * late-evening window and calls cancelTaskJF. cancelTaskJF queries the candidates, checks each
 * against its institution's config and age, and routes it by underwrite flag '5' to cardPayCancel,
 * or otherwise to provisonalCancel. Each of those opens its own transaction on undwrtDataSource,
 * so every document commits or rolls back alone. cardPayCancel also reverses fee bills through
 * cancelJfee, and proposals end in updateTmainOthFlag, which marks them so the proposal query no
 * longer selects them.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.ui.control.action.UIPrpDriskConfigAction;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.blsvr.tb.BLPrpTrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.misc.DBPrpCommission;
import com.sylarix.prpall.dbsvr.misc.DBPrpCommissionDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.reins.interf.bl.action.custom.BLReinsPrpallInterfAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLJFeePay;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

public class Time4CarTask extends TimerTask {
	/**
	 * Static, so shared by every instance: set when a pass starts and cleared on the first run
	 * call outside the window, so at most one pass happens per window however often run fires.
	 */
	private static boolean isRunning = false;// 定时任务是否已在本时段执行
	
	public void run() {
		Date today = new Date();
		// getHours ranges 0 to 23, so this window is hour 23 only; a call during hour 22 does not
		// qualify.
		if (today.getHours() > 22 && today.getHours() < 24) {
			if (!isRunning) {
				// Set before the work starts, so a pass that fails is not retried until the flag
				// is reset outside the window.
				isRunning = true;
				System.out.println("见费出单自动注销超过天数的投保单、批单定时任务，现在开始，但前时间为："
						+ today);
				try {
					this.cancelTaskJF();// 注销超期的投保单
				} catch (UserException ue) {
					ue.printStackTrace();
					return;
				}
			}
		} else {
			// 不在执行时段，重置标志
			isRunning = false;
		}
	}
	
	/**
	 * 注销超过N天: 查询20天前到当前的见费出单投保单及批单，未生成保单的保存保单自动取消，随后计算天数，
	 * 超过配置天数的注销
	 */
	public void cancelTaskJF() throws UserException {
		String strWhere1 = "";
		String strWhere2 = "";
		String strWhere3 = "";
		String configCode = "AUTOJF_CANCEL_DAY";// prpdriskconfig中配置的天数code	
		/*
		 * 用calendar取比系统时间早20天的日期，程序启动将查询出在这个区间内的未到账的投保单，进行自动注销；
		 * 
		 */
		Calendar calendar = Calendar.getInstance();// 获得一个Calendar的实例
		// Lower bound of the proposal date range is 20 days back; Calendar months are zero-based,
		// hence the +1, and the parts are joined without zero padding.
		calendar.add(Calendar.DATE, -20);// 设置为20天前
		int year = calendar.get(Calendar.YEAR);// 获取年份
		int month = calendar.get(Calendar.MONTH) + 1;// 获取月份
		int day = calendar.get(Calendar.DATE);// 获取日
		String date3 = year + "-" + month + "-" + day;// 当前日期的20天前
		System.out.println(year+ "前一个月是什么日期--------" + date3);
		
		// 声明初始化PRPTMAIN BL
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		PrpTmainSchema prpTmainSchema = null;
		BLPrpCmain blPrpCmain = new BLPrpCmain();

		// 声明初始化PRPPHEAD BL
		BLPrpPhead bLPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = null;

		/*
		 * 加入自动注销时间段的配置
		 * 
		 * 1、配置表名为PrpDriskConfig 2、编码格式设计为机构码+险类码+时间段配置的code，取具体险类的
		 * CodeType 3、当前有效codetype名称为AUTOJF_CANCEL_DAY 4、CodeValue得到设置的天数（是一个大于0时间整数）
		 * 5、机构码为全省机构码或者配置编码的前2位省级机构码一致
		 */

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String strDate = formatter.format(calendar.getTime());
		PubTools.getNextMonthFullDate(strDate, -1);
		// Current time, used both as the upper bound of the proposal date range and as the point
		// from which each document's age in days is measured.
		DateTime datePrintTime = new DateTime(DateTime.current(), 13);
		
		// 初始化自动注销相关配置 BL
		new UIPrpDriskConfigAction();

		// 初始化自动注销相关配置 DTO
		PrpDriskConfigDto prpDriskConfigDto = null;
		// 自动注销的时间范围start
		strWhere1 = " jfeeflag ='1' and underwriteflag not in('1','3','7') and   SUBSTR(OthFlag,4,1) !='2' and operatedate between to_date('"+date3+"','yyyy-MM-dd') and to_date(' "+datePrintTime + "','yyyy-MM-dd') ";
		// 自动注销的时间范围end
		strWhere2 = "jfeeflag  ='1' and underwriteflag not in('1','3')";
		// Proposals are limited to the last 20 days, underwrite flags other than 1, 3 and 7, and a
		// fourth OthFlag char other than '2'. updateTmainOthFlag writes exactly flag 7 and that
		// char, so a cancelled proposal drops out of later passes. Endorsements have no date
		// limit, only flags other than 1 and 3.
		try {
			blPrpTmain.query(strWhere1, 0);
			bLPrpPhead.query(strWhere2);
			System.out.println("-~~~~~~~自动注销超过N天的见费出单的投保单、批单，其中投保单条数为 "
					+ blPrpTmain.getSize() + " 批单条数为 "
					+ bLPrpPhead.getSize() + "~~~~~~");
			for (int i = 0; i < blPrpTmain.getSize(); i++) {
				prpTmainSchema = blPrpTmain.getArr(i);
				// Looks for an issued policy carrying this proposal number; if one exists, the
				// proposal is only logged and never cancelled.
				strWhere3 = " proposalno ='"+prpTmainSchema.getProposalNo()+"'";
				blPrpCmain.query(strWhere3);
				if ( blPrpCmain.getSize()>0) {
					// 异常情况：已经生成保单
					
					 System.out.println( "请注意，投保单号 "
									+ prpTmainSchema.getProposalNo()+" 已经生成保单，但是投保单标志位没有置为1！！");
				} else {
					// The DTO created here is replaced by the lookup result, which is keyed by
					// institution code, risk code and AUTOJF_CANCEL_DAY.
					prpDriskConfigDto = new PrpDriskConfigDto();	
					
					//查询prpdriskconfig中配置的值
					prpDriskConfigDto = UIPrpDriskConfigAction.queryRiskConfig(
							prpTmainSchema.getComCode(), prpTmainSchema.getRiskCode(),
							configCode);
					// 为空即表示无配置
					if(prpDriskConfigDto!=null){
						System.out.println( "查询出prpdriskconfig中配置的自动注销参数为 "
								+ prpDriskConfigDto.getComCode()+",自动注销时间为 "
								+ prpDriskConfigDto.getConfigValue());
						// 应该是：配置的全省机构与当前机构一致 ，而且配置表中配置的自动注销时间与当前时间差值大于自动注销时间值 的
						// 自动注销时间点在配置表中单位是天数（day）
						System.out.println( prpDriskConfigDto
								.getComCode()
								+ " 中配置的超时天数为 "
								+ prpDriskConfigDto.getConfigValue() + ",当前投保单 "
								+ prpTmainSchema.getProposalNo() + " 与自动注销的天数差为 "
								+ Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpTmainSchema
												.getOperateDate())));
					} else {
						// With no config, the cancellation test below fails on its null check, so
						// the proposal is left unchanged.
						System.out.println( " prpdriskconfig 中没有配置"
								+ prpTmainSchema.getComCode()
								+ " 机构的自动注销参数 ");
					}
					
					// 配置中的前两个字符与当前正在注销的投保单的前两位保持一致
					if(prpDriskConfigDto != null && prpDriskConfigDto.getComCode().startsWith(prpTmainSchema.getComCode().substring(0,2)) && 
									   (Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpTmainSchema.getOperateDate())) > Integer
											.parseInt(prpDriskConfigDto.getConfigValue()))){
						// Reached only when the config institution code begins with the first two
						// chars of the proposal's code and the absolute day gap exceeds the
						// configured value. With value 5, an age of 7 days cancels and an age of 5
						// does not. A non-numeric value throws and ends the whole pass through the
						// outer catch.
						if ("5".equals(prpTmainSchema
								.getUnderWriteFlag())) {
							// 已经待缴费处理
							 System.out.println("~~~~~  处理已经待缴费处理的投保单 单号为~~"
											+ prpTmainSchema
													.getProposalNo()+"~~~~");
							// Flag 5 takes the path that also reverses fee bills and pay info
							// before the proposal is marked cancelled.
							cardPayCancel(prpTmainSchema.getProposalNo(), "T");
						} else {
							// 保存
							System.out.println("~~~~~  处理保存投保单 单号为~~~"
											+ prpTmainSchema
													.getProposalNo()+"~~~~~");
							// Any other flag is cancelled without touching fee records.
							provisonalCancel(prpTmainSchema
									.getProposalNo(), "T");
						}
					}					
				}
			}
			// Tmain 注销结束

			// 处理批单自动注销start
			for (int i = 0; i < bLPrpPhead.getSize(); i++) {
				// Endorsements get the same config and age test, with age measured from EndorDate,
				// but no issued-policy check comes first.
				prpPheadSchema = bLPrpPhead.getArr(i);

				// 初始化自动注销相关配置 DTO
				prpDriskConfigDto = new PrpDriskConfigDto();				

				prpDriskConfigDto = UIPrpDriskConfigAction.queryRiskConfig(
						prpPheadSchema.getComCode(), prpPheadSchema
								.getRiskCode(), configCode);
				// 为空即表示无配置
				if(prpDriskConfigDto!=null){
					System.out.println("查询出prpdriskconfig中配置的自动注销参数为 "
							+ prpDriskConfigDto.getComCode()+",自动注销时间为 "
							+ prpDriskConfigDto.getConfigValue());
					// 应该是：配置的全省机构与当前机构一致 ，而且配置表中配置的自动注销时间与当前时间差值大于自动注销时间值 的
					// 自动注销时间点在配置表中单位是天数（day）
					System.out.println( prpDriskConfigDto
							.getComCode()
							+ " 中配置的超时天数为 "
							+ prpDriskConfigDto.getConfigValue() + ",当前批单 "
							+ prpPheadSchema.getEndorseNo() + " 与自动注销的天数差为 "
							+ Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpPheadSchema
									.getEndorDate())));
				} else {
					System.out.println(" prpdriskconfig 中没有配置"
							+ prpPheadSchema.getComCode()
							+ " 机构的自动注销参数 ");
				}

				// 配置中的前两个字符与当前正在注销的批单的前两位保持一致
				if (prpDriskConfigDto != null && prpDriskConfigDto.getComCode().startsWith(prpPheadSchema.getComCode().substring(0,2))  
								&& (Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpPheadSchema
												.getEndorDate())) > Integer
										.parseInt(prpDriskConfigDto.getConfigValue()))) {
					// 配置表中设置的时间大于天数时注销
					if ("5".equals(prpPheadSchema
							.getUnderWriteFlag())) {
						// 已经待缴费处理
						System.out.println("~~~~~  处理已经待缴费处理的批单 单号~~~~"
										+ prpPheadSchema.getEndorseNo()+"~~~~~");
						// Passing 'E' sends backAllForCard into its endorsement branch, which also
						// deletes plan-fee, commission and danger-unit rows.
						cardPayCancel(prpPheadSchema.getEndorseNo(), "E");
					} else {
						// 保存
						System.out.println("~~~~~  处理保存的批单 单号wei ~~~~~"
										+ prpPheadSchema.getEndorseNo()+"~~~~~~");
						// backAllForprovisonal treats any type other than 'T' as an endorsement.
						provisonalCancel(prpPheadSchema.getEndorseNo(), "E");
					}

				}

			}
			// 注销结束
		} catch (UserException ue) {
			// Exceptions thrown outside the per-document transactions stop the remaining documents
			// of this pass. They are printed, not rethrown, so run's own catch never sees them.
			ue.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 未生成保单的，直接注销保存的投保单/批单
	 */
	public void provisonalCancel(String iCertiNo, String iCertiType)
			throws Exception {
		// 声明DBManager
		DBManager dbManager = new DBManager();
		// 声明DbPool
		DbPool dbpool = new DbPool();
		// dbpool is bound to the same DBManager, so every call below shares one transaction for
		// this document.
		try {
			/* 1：取TMAIN、 PHEAD表中的数据处理 */
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			// backAll tmain、phead
			backAllForprovisonal(dbpool, iCertiNo, iCertiType, dbManager);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			// Errors roll back only this document's changes and are swallowed, so cancelTaskJF
			// continues with the next document.
			dbManager.rollbackTransaction();
			ex.printStackTrace();
		} finally {
			dbManager.close();
		}
	}
	/**
	 * 返回所有相关的入表
	 */
	public void backAllForprovisonal(DbPool dbpool, String iCertiNo,
			String iCertiType, DBManager dbManager) throws Exception {
		
		DBPrpPhead dbPrpPhead = new DBPrpPhead();

		// For 'T', only the proposal row and its renewal links are changed.
		if (iCertiType.trim().equals("T")) {
			updateTmainOthFlag(iCertiNo,dbpool);

		} else {
			dbPrpPhead.getInfo(dbpool,iCertiNo);
			String strPolicyNo =dbPrpPhead.getPolicyNo();

			BLCPolicy blCPolicy = new BLCPolicy();
			// The endorsement head supplies the policy number; the policy-side cancel runs before
			// the endorsement itself is cancelled.
			blCPolicy.cancel(dbpool, strPolicyNo ,"Y");

			BLEndorse blEndorse = new BLEndorse();
			blEndorse.cancel(dbpool,iCertiNo);
		}

	}

	/**
	 * 已经生成保单，注销投保单/批单，退回生成保单之前的状态以便允许重新出单处理。
	 */
	public void cardPayCancel(String iCertiNo, String iCertiType)
			throws Exception {
		// 声明DBManager
		DBManager dbManager = new DBManager();
		// 声明DBPool
		DbPool dbpool = new DbPool();
		try {
			/* 1：取TMAIN、CMAIN、POILICY、PHEAD等表中的相关的数据处理 */
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			// Uses the same transaction handling as provisonalCancel: commit on success, roll back
			// and print on failure.
			backAllForCard(dbpool,iCertiNo,iCertiType,dbManager);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			ex.printStackTrace();
		} finally {
			dbManager.close();
		}
	}
	
	/**
	 * 已经生成保单：返回所有相关的表
	 */
	public void backAllForCard(DbPool dbpool, String iCertiNo,
			String iCertiType, DBManager dbManager) throws Exception {
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpCommission dbPrpCommission = new DBPrpCommission();
		DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();
		BLReinsPrpallInterfAction blReinsPrpallInterfAction = new BLReinsPrpallInterfAction();
		// For 'T', updateTmainOthFlag runs before cancelJfee; both work through this transaction,
		// so a failure in either rolls back both.
		if (iCertiType.trim().equals("T")) {
			String iWherePart = "proposalno = '" + iCertiNo + "'";
			blPrpTmainSub.query(iWherePart);
			blPrpTmain.getData(dbpool, iCertiNo);

			updateTmainOthFlag(iCertiNo,dbpool);

			// 发送销户到账 begin
			cancelJfee(iCertiType, iCertiNo, dbpool, dbManager);
			// 发送销户到账 end

		} else {
			dbPrpPhead.getInfo(dbpool,iCertiNo);
			String strPolicyNo =dbPrpPhead.getPolicyNo();

			BLCPolicy blCPolicy = new BLCPolicy();
			blCPolicy.cancel(dbpool, strPolicyNo ,"Y");
			
			BLEndorse blEndorse = new BLEndorse();
			blEndorse.cancel(dbpool,iCertiNo);

			// Fee bills are reversed before the PrpJplanFee rows are deleted, because cancelJfee
			// looks those rows up to pass to the bill calls.
			cancelJfee(iCertiType, iCertiNo, dbpool, dbManager);

			// 删除缴费计划及相关记录
			String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
			String strSQLTime = " Delete From PrpJFtime Where Businessno = '" + iCertiNo + "'";
			// Deletes every plan-fee and PrpJFtime row for this endorsement number, whatever its
			// serial.
			dbpool.delete(strSQL);
			dbpool.delete(strSQLTime);
			
			blReinsPrpallInterfAction.deleteDangerUnit(iCertiNo, iCertiType,dbManager);
			// Commission detail rows are removed before the commission rows for the same number.
			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
			dbPrpCommission.delete(dbpool, iCertiNo);
		}

	}

	/**
	 * 投保单/批单到账注销
	 */

	public void cancelJfee(String iCertiType, String iCertiNo,DbPool dbpool, DBManager dbManager)
			throws Exception, Exception {
		BLPrpJPayInfo bLPrpJPayInfo = new BLPrpJPayInfo();
		BLPrpJPayInfo bLPrpJPayInfo1 = null;

		// PrpJFeeBillMain -------------- PrpJFeeBillMainBL
		BLPrpJFeeBillMain blPrpJFeeBillMain = null;

		// PrpJFeeBillSub ---------------- PrpJFeeBillSubBL
		BLPrpJFeeBillSub blPrpJFeeBillSub = null;

		BLPrpJFeeBillSub blPrpJFeeBillSub1 = null;

		PrpJPayInfoSchema prpJPayInfo = null;

		PrpJFeeBillSubSchema prpJFeeBillSub = null;

		PrpJFeeBillMainSchema prpJFeeBillMain = null;

		PrpJplanFeeSchema prpJplanFee = null;

		BLPrpJplanFee blPrpJplanFee = null;

		BLPrpJplanFee blPrpJplanFee1 = null;

		// Pay-info rows are matched on certificate number and on the type exactly as passed, 'T'
		// or 'E'.
		String iWherePart = " certino = '" + iCertiNo + "' and certitype ='"
				+ iCertiType + "'";

		bLPrpJPayInfo.query(iWherePart);

		// Each pay-info row names a fee bill through BusinessNo, and all the work below is done
		// per bill.
		for (int p = 0; p < bLPrpJPayInfo.getSize(); p++) {
			bLPrpJPayInfo1 = new BLPrpJPayInfo();
			prpJPayInfo = new PrpJPayInfoSchema();
			blPrpJFeeBillMain = new BLPrpJFeeBillMain();
			blPrpJFeeBillSub = new BLPrpJFeeBillSub();
			blPrpJFeeBillSub1 = new BLPrpJFeeBillSub();
			prpJFeeBillMain = new PrpJFeeBillMainSchema();
			prpJFeeBillSub = new PrpJFeeBillSubSchema();
			prpJplanFee = new PrpJplanFeeSchema();
			blPrpJplanFee = new BLPrpJplanFee();
			blPrpJplanFee1 = new BLPrpJplanFee();

			prpJPayInfo = bLPrpJPayInfo.getArr(p);

			String strWhere = "BusinessNo = '" + prpJPayInfo.getBusinessNo()
					+ "'";

			blPrpJFeeBillMain.query(strWhere);
			// Only the first bill-main row for the BusinessNo is used.
			prpJFeeBillMain = blPrpJFeeBillMain.getArr(0);
			// Bills whose status is not '1' are skipped with no change.
			if ("1".equals(prpJFeeBillMain.getBillStatus())) {
				blPrpJFeeBillSub1.query(strWhere);
				for (int m = 0; m < blPrpJFeeBillSub1.getSize(); m++) {
					prpJFeeBillSub = blPrpJFeeBillSub1.getArr(m);
					// Collects every sub row of the bill into one set for the off and cancel
					// calls.
					blPrpJFeeBillSub.setArr(prpJFeeBillSub);
				}
				// Gathers all pay-info rows on the bill, including those belonging to other
				// certificates on the same bill.
				bLPrpJPayInfo1.query(strWhere);
				for (int k = 0; k < bLPrpJPayInfo1.getSize(); k++) {
					prpJPayInfo = bLPrpJPayInfo1.getArr(k);

					String strCertiNo = prpJPayInfo.getCertiNo();
					String strCertiType = prpJPayInfo.getCertiType();
					String strSerialNo = prpJPayInfo.getSerialNo();
					String strPayRefReason = prpJPayInfo.getPayRefReason();
					if ("T".equals(strCertiType)) {
						// Plan fees are looked up with type 'P' where pay info says 'T'; 'E'
						// passes through unchanged.
						strCertiType = "P";
					}
					String strWherePart = "CertiNo = '" + strCertiNo
							+ "' And CertiType ='" + strCertiType
							+ "' And SerialNo = '" + strSerialNo
							+ "' And PayRefReason = '" + strPayRefReason + "'";
					blPrpJplanFee1.query(strWherePart);

					// Each pay-info row adds the first plan-fee row matching its number, type,
					// serial and reason.
					prpJplanFee = blPrpJplanFee1.getArr(0);

					blPrpJplanFee.setArr(prpJplanFee);
				}
				BLJFeePay blJFeePay = new BLJFeePay();
				// The collected bill, sub rows, pay info and plan fees go first to
				// paymentFeeBILLoff and then to cancelAll, both on the caller's DBManager and so
				// inside its transaction.
				blJFeePay.paymentFeeBILLoff(blPrpJFeeBillMain, blPrpJFeeBillSub, bLPrpJPayInfo1, blPrpJplanFee, dbManager);

				blPrpJFeeBillMain.cancelAll(prpJFeeBillMain, blPrpJFeeBillSub, bLPrpJPayInfo1, blPrpJplanFee, dbManager);
			}
		}
	}

	
	 /**
	 * 注销投保单：更新tmain标志位，并恢复续保原保单的标志
	 */
		public void updateTmainOthFlag(String strBizNo,DbPool dbpool)
			throws Exception {
		String strOthFlag = "";
		int intLength = 0;
		int i = 0;	
		System.out.println("~~~------- 更新tmain表标志位 开始 ，投保单号 为 " + strBizNo);
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpTmain dBPrpTmain = new DBPrpTmain();
		// OthFlag is read through length(), so a null value would throw and roll back the caller's
		// transaction.
		dBPrpTmain.getInfo(dbpool, strBizNo);
		strOthFlag = dBPrpTmain.getOthFlag();
		intLength = strOthFlag.length();
		//标志位不满4位给其后面补零
		if (intLength<4)
		{
			// Pads with '0' to four chars, so "1" becomes "1000".
			for (i = 0;i < 4-intLength; i++)
			{
				strOthFlag = strOthFlag + "0";
			}
		}
		// Sets the fourth char to '2' and keeps the rest: "1000" becomes "1002", and "10001"
		// becomes "10021".
		if (strOthFlag.length()>4)
		{
			strOthFlag = strOthFlag.substring(0,3)+ "2" 
					+ strOthFlag.substring(4);
		}
		else if(strOthFlag.length()==4)
		{
		strOthFlag = strOthFlag.substring(0,3)+ "2";
		}
		//end
		dBPrpTmain.setUnderWriteFlag("7");
		dBPrpTmain.setOthFlag(strOthFlag);		
		dBPrpTmain.update(dbpool);
		// 修改投保单中相关的续保信息
		BLPrpTrenewal bLPrpTrenewal = new BLPrpTrenewal();
		PrpTrenewalSchema  prpTrenewalSchema = new PrpTrenewalSchema ();
		
		bLPrpTrenewal.getData(dbpool, strBizNo);
		
		// Renewal links are undone only when OthFlag starts with '1'. Otherwise, or with no
		// renewal rows, nothing further changes, and tmainsub is not cancelled.
		if (dBPrpTmain.getOthFlag().charAt(0) == '1' && bLPrpTrenewal.getSize() > 0) {	
			for (int f = 0; f < bLPrpTrenewal.getSize(); f++) {
			    prpTrenewalSchema = bLPrpTrenewal.getArr(f);
				String oldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
				System.out
						.println(" 注销t表的时候，更新续保相关表开始 ，存在续保单号，原保单号为 "
								+ oldPolicyNo);

				DBPrpCmain dBPrpCmain = new DBPrpCmain();
				// Runs once per issued-policy row with that number, each time reading the row by
				// policy number and writing the same value.
				for (int m = 0; m < dBPrpCmain
						.getCount(dbpool,
								" policyno ='" + oldPolicyNo
										+ "'") ; m++) {
								dBPrpCmain.getInfo(dbpool,oldPolicyNo);
					String oldOthFlag = dBPrpCmain.getOthFlag();
					intLength = oldOthFlag.length();
					//标志位不满2位给其后面补零
					if (intLength<2)
					{
						for (i = 0;i < 2-intLength; i++)
						{
							oldOthFlag = oldOthFlag + "0";
						}
					}
					// After padding to two chars, the second char becomes '0': "11" becomes "10",
					// "1" becomes "10", and "113" becomes "103".
					if (oldOthFlag.length()>2)
					{
					oldOthFlag = oldOthFlag.substring(0,1)+ "0" 
							+ oldOthFlag.substring(2);
					}
					else if(oldOthFlag.length()==2)
					{
					oldOthFlag = oldOthFlag.substring(0,1)+ "0";
					}
					dBPrpCmain.setOthFlag(oldOthFlag);
					dBPrpCmain.update(dbpool);
				}
				System.out
						.println("~~---注销t表的时候，更新续保相关表开始,开始删除 tmainsub，单号为 "
								+ strBizNo);
				// 注销Tmainsub表
				blPrpTmainSub.cancel(dbpool, strBizNo);
				System.out
						.println("~~---注销t表的时候，更新续保相关表开始,删除 tmainsub，结束，");
						}
				
				}
	 }
}
