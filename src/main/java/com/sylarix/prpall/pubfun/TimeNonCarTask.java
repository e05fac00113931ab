/*
 * Finds non-car pay-before-issue proposals and endorsements that have stayed unfinished longer
 * than a per-branch day limit, and cancels them. run lets the work start once per evening window,
 * and cancelTaskJF queries the candidates and compares their age with the limit held in the
 * risk-config table. Each chosen record goes to provisonalCancel or cardPayCancel. Each of those
 * opens its own transaction on "undwrtDataSource" and delegates to backAllForprovisonal or
 * backAllForCard, which share updateTmainOthFlag. The card path also reverses the fee bills
 * through cancelJfee before it deletes the plan-fee, timing, danger-unit and commission rows.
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

/**
 * Meant to be scheduled repeatedly by a java.util.Timer; it does real work only on the first tick
 * that falls in hour 23.
 */
public class TimeNonCarTask extends TimerTask{
	// 是否正在运行定时任务。如果为false,那么下次扫描到时可启动一个线程，否则不做任务
	// 是否正在运行的标识
	private static boolean isRunning = false;

	//~ Methods ----------------------------------------------------------------

	public void run() {
		// 获取当前时间
		Date today = new Date();
		// 如果到了晚上11点，可以启动线程了
		if (today.getHours() > 22 && today.getHours() < 24) {
			// 没有正在运行定时任务的线程，那么启动
			if (!isRunning) {
				// 更新标识以表示正在运行中
				isRunning = true;
				// Both hour checks together admit only hour 23. isRunning is static, so it is
				// shared by every instance; it stays true for the rest of that hour, so later
				// ticks skip the work, and the first tick outside hour 23 resets it for the next
				// night.
				System.out
						.println("非车见费出单自动注销超过天数的投保单、批单定时任务，现在开始，但前时间为："
								+ today);
				// 执行业务逻辑
				try {
					// A UserException is only printed, so the flag stays true and the job is not
					// retried until the next evening.
					cancelTaskJF();
				} catch (UserException e) {
					e.printStackTrace();
				}
			}
		} else {
			// 更新标识以表示没有运行中
			isRunning = false;
		}

	}

	/*
	 * 查询非车见费出单的投保单、批单，超过机构配置的天数则自动注销
	 */
	public void cancelTaskJF() throws UserException {
		String strWhere1 = "";
		String strWhere2 = "";
		String strWhere3="";
		String configCode = "NONCAR_AUTOJF_CANCEL_DAY";
		Calendar calendar = Calendar.getInstance();
		// The calendar moves back 31 days; this date is the lower bound of the proposal query, so
		// older proposals are never examined.
		calendar.add(Calendar.DATE,-31);// 31天前
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded, so month
        // 3 and day 5 give "3" and "5".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date3 = year + "-" + month + "-" + day;
        System.out.println(year+"前一个月是什么日期--------"+date3);
		BLPrpTmain blPrpTmain = new BLPrpTmain(); // 投保单信息
		PrpTmainSchema prpTmainSchema = null;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpPhead bLPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String strDate=formatter.format(calendar.getTime());
	    PubTools.getNextMonthFullDate(strDate,-1); 
		// Current time, used as the upper bound of the proposal window and as the reference point
		// for every day difference below.
		DateTime datePrintTime = new DateTime( DateTime.current(), 13 );	
		
		UIPrpDriskConfigAction uiPrpDriskConfigAction = new UIPrpDriskConfigAction();
		PrpDriskConfigDto prpDriskConfigDto =null;
		
		// Proposals with jfeeflag '1' that are not underwrite flag 1, 3 or 7 and whose fourth
		// OthFlag character is not '2'. updateTmainOthFlag sets flag 7 and that character when it
		// cancels a proposal, so a cancelled proposal is not picked up again.
		strWhere1 = " jfeeflag ='1' and underwriteflag not in('1','3','7') and   SUBSTR(OthFlag,4,1) !='2'" +
				" and operatedate between to_date('"+date3+"','yyyy-MM-dd') and to_date(' "+datePrintTime +"','yyyy-MM-dd')" +
						" and classcode!='05'";

		// Endorsements get no date window, and flag 7 is not excluded here, unlike in the proposal
		// query.
		strWhere2 = "jfeeflag  ='1' and underwriteflag not in('1','3') and classcode!='05'";
		

		try {
			blPrpTmain.query(strWhere1, 0);
			bLPrpPhead.query(strWhere2);
			System.out.println("-~~~~~~~自动注销超过N天的非车见费出单的投保单、批单，其中投保单条数为 "
					+ blPrpTmain.getSize() + " 批单条数为 " + bLPrpPhead.getSize()
					+ "~~~~~~");
			for (int i = 0; i < blPrpTmain.getSize(); i++) {
				prpTmainSchema = blPrpTmain.getArr(i);
				// A proposal that already has a row in PrpCmain has become a policy, so it is
				// logged and skipped, not cancelled.
				strWhere3 =" proposalno ='"+prpTmainSchema.getProposalNo()+"'";
				// 根据保单对投保单进行过滤
				blPrpCmain.query(strWhere3);

				if (blPrpCmain.getSize() > 0) {
					System.out
							.println("请注意，投保单号 "
									+ prpTmainSchema.getProposalNo()
									+ " 已经生成保单，但是投保单标志位没有置为1！！");
					continue;
				}
						prpDriskConfigDto = new PrpDriskConfigDto();
						// The limit is looked up per branch code with "0000" and the config code;
						// a null result means no limit is set and the record is left alone.
						prpDriskConfigDto=uiPrpDriskConfigAction.queryRiskConfig(prpTmainSchema.getComCode(),"0000",configCode);
						if(prpDriskConfigDto != null){
							System.out.println("查询出prpdriskconfig中配置的自动注销参数为 "+prpDriskConfigDto.getComCode()+",自动注销时间为 "+prpDriskConfigDto.getConfigValue());
							System.out.println(prpDriskConfigDto.getComCode()+" 中配置的超时天数为 "+prpDriskConfigDto.getConfigValue()+",当前投保单 "+prpTmainSchema.getProposalNo()+" 与自动注销的天数差为 "+Math.abs(PubTools
									.getBetweenDayNumber(datePrintTime.toString(), prpTmainSchema.getOperateDate())));
						}else{
							System.out.println(" prpdriskconfig 中没有配置"+prpTmainSchema.getComCode()+" 机构的自动注销参数 ");
						}
						// Cancels only when the config's branch code starts with the first two
						// characters of the record's branch and the absolute day gap is greater
						// than the limit. Example: with a limit of "10", a gap of 12 days cancels
						// and a gap of 10 does not. A non-numeric config value makes parseInt
						// throw, which jumps to the outer catch and ends the whole run.
						if(prpDriskConfigDto != null&& prpDriskConfigDto.getComCode().startsWith(prpTmainSchema.getComCode().substring(0, 2))
								&& Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpTmainSchema.getOperateDate())) > Integer
										.parseInt(prpDriskConfigDto.getConfigValue())){
							// Underwrite flag "5" means the record is waiting for payment, so it
							// takes the card path, which also reverses fee data; every other
							// status only needs its status changed.
							if ("5".equals(prpTmainSchema.getUnderWriteFlag())) {
								System.out
										.println("~~~~~  处理已经待缴费处理的投保单 单号为~~"
												+ prpTmainSchema.getProposalNo()
												+ "~~~~");
								cardPayCancel(prpTmainSchema.getProposalNo(), "T");
							} else {
								System.out
										.println("~~~~~  处理保存投保单 单号为~~~"
												+ prpTmainSchema.getProposalNo()
												+ "~~~~~");
								provisonalCancel(prpTmainSchema.getProposalNo(), "T");
							}

						}


			}
			// Same decision as the proposal loop, but keyed on EndorDate and the endorsement
			// number, and without the policy-existence check.
			for (int i = 0; i < bLPrpPhead.getSize(); i++) {
				prpPheadSchema = bLPrpPhead.getArr(i);
				prpDriskConfigDto = new PrpDriskConfigDto();
				prpDriskConfigDto=uiPrpDriskConfigAction.queryRiskConfig(prpPheadSchema.getComCode(),"0000",configCode);
				if(prpDriskConfigDto != null){
					System.out.println("查询出prpdriskconfig中配置的自动注销参数为 "+prpDriskConfigDto.getComCode()+",自动注销时间为 "+prpDriskConfigDto.getConfigValue());
					System.out.println(prpDriskConfigDto.getComCode()+" 中配置的超时天数为 "+prpDriskConfigDto.getConfigValue()+",当前批单 "+prpPheadSchema.getEndorseNo()+" 与自动注销的天数差为 "+Math.abs(PubTools
							.getBetweenDayNumber(datePrintTime.toString(), prpPheadSchema.getEndorDate())));
				}else{
					System.out.println(" prpdriskconfig 中没有配置"+prpPheadSchema.getComCode()+" 机构的自动注销参数 ");
				}
				if(prpDriskConfigDto != null&& prpDriskConfigDto.getComCode().startsWith(prpPheadSchema.getComCode().substring(0, 2))
						&& Math.abs(PubTools.getBetweenDayNumber(datePrintTime.toString(), prpPheadSchema.getEndorDate())) > Integer
								.parseInt(prpDriskConfigDto.getConfigValue())){
					if ("5".equals(prpPheadSchema.getUnderWriteFlag())) {
						System.out
								.println("~~~~~  处理已经待缴费处理的批单 单号~~~~"
										+ prpPheadSchema.getEndorseNo()
										+ "~~~~~");
						cardPayCancel(prpPheadSchema.getEndorseNo(), "E");
					} else {
						System.out
								.println("~~~~~  处理保存的批单 单号wei ~~~~~"
										+ prpPheadSchema.getEndorseNo()
										+ "~~~~~~");
						provisonalCancel(prpPheadSchema.getEndorseNo(), "E");

					}

				}
				

			}
		} catch (UserException e) {
			// Failures inside a single cancellation are caught lower down, so only query or config
			// errors reach these handlers, and they stop the remaining records.
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 保存的数据
	 */
	public void provisonalCancel(String iCertiNo, String iCertiType)
			throws Exception {
		// Each record gets its own connection and transaction, so one failure rolls back just that
		// record and cancelTaskJF carries on with the next.
		DBManager dbManager = new DBManager();
		DbPool dbpool = new DbPool();
		try {
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			backAllForprovisonal(dbpool, iCertiNo, iCertiType, dbManager);
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
		} finally {
			dbManager.close();
		}

	}

	/**
	 * Type "T" is a proposal; any other value is treated as an endorsement. The passed dbpool is
	 * bound to the caller's transaction.
	 */
	public void backAllForprovisonal(DbPool dbpool, String iCertiNo,
			String iCertiType, DBManager dbManager) throws Exception {
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		if (iCertiType.trim().equals("T")) {
			updateTmainOthFlag(iCertiNo, dbpool);
		} else {
			// 查找保单号
			dbPrpPhead.getInfo(dbpool, iCertiNo);
			String strPolicyNo = dbPrpPhead.getPolicyNo();

			// 根据保单号，若接单生成保单，则注销
			BLCPolicy blCPolicy = new BLCPolicy();
			// The endorsement's policy is cancelled with flag "Y" first, and the endorsement
			// itself after that.
			blCPolicy.cancel(dbpool, strPolicyNo, "Y");
			BLEndorse blEndorse = new BLEndorse();
			blEndorse.cancel(dbpool, iCertiNo);
		}
	}

    //	无卡式支付的 投保单/批单注销卡式支付的部分
     public void cardPayCancel(String iCertiNo, String iCertiType)
 		throws Exception {
 		// Same transaction pattern as provisonalCancel; errors are rolled back and printed, not
 		// rethrown.
 		DBManager dbManager = new DBManager();
 		DbPool dbpool = new DbPool();
 		try {
 			dbManager.open("undwrtDataSource");
 			dbManager.beginTransaction();
 			dbpool.setDBManager(dbManager);
 			backAllForCard(dbpool, iCertiNo, iCertiType, dbManager);
 			dbManager.commitTransaction();
 		} catch (Exception e) {
 			dbManager.rollbackTransaction();
 			e.printStackTrace();
 		} finally {
            dbManager.close();
 		}

 	}

    /**
 	 * 注销待缴费的投保单/批单。
 	 * 投保单：更新注销标志位，并注销费用部分。
 	 * 批单：注销保单与批单，注销费用部分，
 	 * 并删除收费计划表、时间记录表、危险单位信息和手续费信息。
 	 *
 	 * @param iCertiNo
 	 *            投保单号或批单号
 	 * @param iCertiType
 	 *            单证类型，"T"为投保单，其余按批单处理
 	 * @throws Exception
 	 */
 	public void backAllForCard(DbPool dbpool, String iCertiNo,
 			String iCertiType, DBManager dbManager) throws Exception {
 		BLPrpTmain blPrpTmain = new BLPrpTmain();
 		DBPrpPhead dbPrpPhead = new DBPrpPhead();
 		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
 		DBPrpCommission dbPrpCommission = new DBPrpCommission();
 		DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();
 		BLReinsPrpallInterfAction blReinsPrpallInterfAction = new BLReinsPrpallInterfAction();
 		if (iCertiType.trim().equals("T")) {
 			String iWherePart = "proposalno = '" + iCertiNo + "'";
 			blPrpTmainSub.query(iWherePart);
 			// 将投保单更新为注销状态
 			blPrpTmain.getData(dbpool, iCertiNo);
 			updateTmainOthFlag(iCertiNo, dbpool);
 		    // Fee reversal runs after the proposal status update and inside the same transaction,
 		    // so either both commit or both roll back.
 		    cancelJfee(iCertiType, iCertiNo, dbpool, dbManager);
 		} else {
 			// 查找保单号
 			dbPrpPhead.getInfo(dbpool, iCertiNo);
 			String strPolicyNo = dbPrpPhead.getPolicyNo();

 			// 根据保单号，若接单生成保单，则注销
 			BLCPolicy blCPolicy = new BLCPolicy();
 			blCPolicy.cancel(dbpool, strPolicyNo, "Y");
 			BLEndorse blEndorse = new BLEndorse();
 			blEndorse.cancel(dbpool, iCertiNo);
 			// cancelJfee has to run before the PrpJplanFee delete below, because it reads those
 			// plan-fee rows to build the reversal.
 			cancelJfee(iCertiType, iCertiNo, dbpool, dbManager);
 			String strSQL =
 					" Delete From PrpJplanFee Where CertiNo = '"
 							+ iCertiNo + "'";
 			String strSQLTime =
 					" Delete From PrpJFtime Where Businessno = '"
 							+ iCertiNo + "'";
 			dbpool.delete(strSQL);
 			dbpool.delete(strSQLTime);
 			// Danger-unit removal goes through the reinsurance interface with the raw dbManager,
 			// so it shares the same transaction.
 			blReinsPrpallInterfAction.deleteDangerUnit(iCertiNo,
 					iCertiType, dbManager);
 			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
 			dbPrpCommission.delete(dbpool, iCertiNo);
 		}
 	}

//	无卡式支付的 投保单/批单注销 从交费开始注销，到回销等
	public void cancelJfee(String iCertiType, String iCertiNo,
			DbPool dbpool, DBManager dbManager) throws Exception,
			Exception {
 		BLPrpJPayInfo bLPrpJPayInfo = new BLPrpJPayInfo();
 		BLPrpJPayInfo bLPrpJPayInfo1 = null ;
 		BLPrpJFeeBillMain blPrpJFeeBillMain = null ;
 		BLPrpJFeeBillSub blPrpJFeeBillSub =null;
 		BLPrpJFeeBillSub blPrpJFeeBillSub1 =null;
 		PrpJPayInfoSchema prpJPayInfoSchema =null;
 		PrpJFeeBillSubSchema prpJFeeBillSubSchema =null;
 		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
 		PrpJplanFeeSchema prpJplanFeeSchema = null;
 		BLPrpJplanFee blPrpJplanFee =null;
 		BLPrpJplanFee blPrpJplanFee1 =null;
 		// Pay records are matched on the raw certificate type ("T" or "E"), while plan-fee rows
 		// use "P" for proposals; see the mapping further down.
 		String iWherePart =" certino = '"+iCertiNo+"' and certitype ='"+iCertiType+"'";
 		//1.查询交费信息总表
 		bLPrpJPayInfo.query(iWherePart);
 		//2.遍历此单号的所有流水交费情况表（包括首次交费和追加交费）
 		for(int p =0;p<bLPrpJPayInfo.getSize();p++){
 			// New holders on every pass, so rows gathered for one bill never carry over into the
 			// next pay record's reversal.
 			bLPrpJPayInfo1 = new BLPrpJPayInfo();
 			prpJPayInfoSchema = new PrpJPayInfoSchema();
 			blPrpJFeeBillMain = new BLPrpJFeeBillMain();
 	 		blPrpJFeeBillSub =new BLPrpJFeeBillSub();
 	 		blPrpJFeeBillSub1 =new BLPrpJFeeBillSub();
 	 		prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
 	 		prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
 	 		prpJplanFeeSchema = new PrpJplanFeeSchema();
 	 		blPrpJplanFee = new BLPrpJplanFee();
 	 		blPrpJplanFee1 = new BLPrpJplanFee();
 			//3.取当前交费流水
 			prpJPayInfoSchema = bLPrpJPayInfo.getArr(p);
 			//4.为了取得清单状态，查询清单主表数据
 			String strWhere = "BusinessNo = '"+ prpJPayInfoSchema.getBusinessNo() + "'";
 			blPrpJFeeBillMain.query(strWhere);
 			// Only the first bill row for the business number is inspected; bills whose status is
 			// not "1" are skipped as already inactive.
 			prpJFeeBillMainSchema = blPrpJFeeBillMain.getArr(0);
 			//5.只注销费用清单为有效的交费情况。
 			if ("1".equals(prpJFeeBillMainSchema.getBillStatus())) {
 				//6.为组合插入操作插入需要的回销数据使用
				 //查询清单子表
				blPrpJFeeBillSub1.query(strWhere);
				 // Copies every sub row into a separate holder, which then goes to both the
				 // write-off and the cancel calls.
				 for(int m=0;m<blPrpJFeeBillSub1.getSize();m++){
					prpJFeeBillSubSchema = blPrpJFeeBillSub1.getArr(m);
				 	blPrpJFeeBillSub.setArr(prpJFeeBillSubSchema);
				 }
				//7.查询所有交费情况，为了回销使用
				bLPrpJPayInfo1.query(strWhere);
				 for(int k=0;k<bLPrpJPayInfo1.getSize();k++){
				 	prpJPayInfoSchema = bLPrpJPayInfo1.getArr(k);
				 	String strCertiNo = prpJPayInfoSchema.getCertiNo();
				 	String strCertiType = prpJPayInfoSchema.getCertiType();
				 	String strSerialNo = prpJPayInfoSchema.getSerialNo();
				 	String strPayRefReason =prpJPayInfoSchema.getPayRefReason();
				 	// Plan-fee rows store proposals as "P", so a "T" pay record is translated
				 	// before the lookup.
				 	if("T".equals(strCertiType)){
				 		strCertiType="P";
				 	}
 					String strWherePart = "CertiNo = '" + strCertiNo + "' "+
 										"And CertiType ='"+ strCertiType + "' " +
 										"And SerialNo = '"+strSerialNo+"' " +
 										"And PayRefReason = '" + strPayRefReason + "'";
 					blPrpJplanFee1.query(strWherePart);
 					// Only the first matching plan-fee row for each pay record is added to the
 					// reversal set.
 					prpJplanFeeSchema = blPrpJplanFee1.getArr(0);
 					blPrpJplanFee.setArr(prpJplanFeeSchema);
				 }
 				BLJFeePay blJFeePay = new BLJFeePay();
				// The write-off runs first and cancelAll runs after it on the same dbManager, so
				// both stay inside the caller's transaction.
				blJFeePay.paymentFeeBILLoff(blPrpJFeeBillMain, blPrpJFeeBillSub,bLPrpJPayInfo1,blPrpJplanFee, dbManager);
 				//进入回销流程
                blPrpJFeeBillMain.cancelAll(prpJFeeBillMainSchema, blPrpJFeeBillSub, bLPrpJPayInfo1,blPrpJplanFee, dbManager);
 			}
 		}
 	}

 	/**
 	 * 将投保单置为注销状态，存在续保关系时同时更新原保单标志位并注销投保单子表
 	 *
 	 * @param strBizNo
 	 *            投保单号
 	 * @throws Exception
 	 */

	public void updateTmainOthFlag(String strBizNo, DbPool dbpool)
			throws Exception {
		String strOthFlag = "";
		int intLength = 0;
		int i = 0;
		System.out.println("~~~------- 更新tmain表标志位 开始 ，投保单号 为 "+strBizNo);
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		// 更新投保单标志位
		DBPrpTmain dBPrpTmain = new DBPrpTmain();
		dBPrpTmain.getInfo(dbpool, strBizNo);
		strOthFlag = dBPrpTmain.getOthFlag();
		// OthFlag is padded with '0' to at least 4 characters, and its fourth character is then
		// forced to '2'. Example: "1" becomes "1000" and then "1002"; "10310" becomes "10210".
		intLength = strOthFlag.length();
		if (intLength < 4) {
			for (i = 0; i < (4 - intLength); i++) {
				strOthFlag = strOthFlag + "0";
			}
		}
		if (strOthFlag.length() > 4) {
			strOthFlag = strOthFlag.substring(0, 3) + "2"
					+ strOthFlag.substring(4);
		} else if (strOthFlag.length() == 4) {
			strOthFlag = strOthFlag.substring(0, 3) + "2";
		}
		// Flag "7" together with the '2' marker is exactly what the proposal query excludes.
		dBPrpTmain.setUnderWriteFlag("7");
		dBPrpTmain.setOthFlag(strOthFlag);
		
		dBPrpTmain.update(dbpool);

		BLPrpTrenewal bLPrpTrenewal = new BLPrpTrenewal();
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		
		bLPrpTrenewal.getData(dbpool,strBizNo);
		// Only a proposal whose first OthFlag character is '1' and that has renewal rows goes on
		// to touch the policies it renews.
		if ((dBPrpTmain.getOthFlag().charAt(0) == '1')&& bLPrpTrenewal.getSize() > 0) {
			for (int f=0;f< bLPrpTrenewal.getSize();f++){
				prpTrenewalSchema = bLPrpTrenewal.getArr(f);
				String oldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
				System.out.println(" 注销t表的时候，更新续保相关表开始 ，存在续保单号，原保单号为 "+oldPolicyNo);
				DBPrpCmain dBPrpCmain = new DBPrpCmain();
				// getCount is evaluated again on every pass, and each pass reloads and rewrites
				// the same old policy by its number.
				for(int m =0;m<dBPrpCmain.getCount(dbpool, " policyno ='"+oldPolicyNo+"'");m++){
					dBPrpCmain.getInfo(dbpool, oldPolicyNo);
					String oldOthFlag = dBPrpCmain.getOthFlag();
					// The old policy's OthFlag is padded to 2 characters and its second character
					// is set to '0'. Example: "1" becomes "10", and "0123" becomes "0023".
					intLength = oldOthFlag.length();
					if (intLength < 2) {
						for (i = 0; i < (2 - intLength); i++) {
							oldOthFlag = oldOthFlag + "0";
						}
					}
					if (oldOthFlag.length() > 2) {
						oldOthFlag = oldOthFlag.substring(0, 1) + "0"
								+ oldOthFlag.substring(2);
					} else if (oldOthFlag.length() == 2) {
						oldOthFlag = oldOthFlag.substring(0, 1) + "0";
					}
					dBPrpCmain.setOthFlag(oldOthFlag);
					dBPrpCmain.update(dbpool);		
				}
				System.out.println("~~---注销t表的时候，更新续保相关表开始,开始删除 tmainsub，单号为 "+strBizNo);
				// Runs once per renewal row, after that row's old policies have been updated.
				blPrpTmainSub.cancel(dbpool, strBizNo);
				System.out.println("~~---注销t表的时候，更新续保相关表开始,删除 tmainsub，结束，");
				
			}
		}
	}
   }
