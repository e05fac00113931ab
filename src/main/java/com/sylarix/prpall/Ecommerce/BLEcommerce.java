/*
 * Turns pending e-commerce records into issued policies in one batch run. policyGenerate loads
 * every record whose Validstatus is '00' and marks each one '01' in its own short transaction. It
 * then runs policy on each record in a separate transaction. Inside that transaction, dataProcess
 * fills in the sum insured, premium and commission, and generatePolicy builds and saves the
 * policy, writes write-off data, calls the reinsurance and payment interfaces and sets the status
 * to '99'. If any step throws, the transaction is rolled back and errValidstatus sets the status
 * to 'ZZ'.
 */
package com.sylarix.prpall.Ecommerce;

import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagreementDetAction;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.sf.BLPrpJEcommerce;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

public class BLEcommerce {
	/**
	 * Both loops walk the same in-memory list, so every loaded record is marked '01' before any of
	 * them is processed. A failed '01' update is printed and swallowed inside midValidstatus, so
	 * that record is still processed afterwards.
	 */
	public void policyGenerate(DataSource dataSource) throws UserException, Exception {
		BLPrpJEcommerce blPrpJEcommerce = selectValidstatus();
		for(int i=0; i<blPrpJEcommerce.getSize(); i++){
			midValidstatus(dataSource,blPrpJEcommerce.getArr(i));
		}
		policyProcess(dataSource,blPrpJEcommerce);
	}
	
	// 查询待处理数据
	public BLPrpJEcommerce selectValidstatus() throws UserException, Exception{
		BLPrpJEcommerce blPrpJEcommerce = new BLPrpJEcommerce();
		// The text is a where-condition handed to query, not a whole statement. Only rows at '00'
		// are picked up, so rows already at '01', '99' or 'ZZ' are skipped on later runs.
		String sql ="Validstatus = '00'";
		blPrpJEcommerce.query(sql);
		return blPrpJEcommerce;
	}
	public void policyProcess(DataSource dataSource,BLPrpJEcommerce blPrpJEcommerce) throws Exception {
		for (int i=0; i<blPrpJEcommerce.getSize(); i++)
		{
			System.err.println("开始处理数据："+blPrpJEcommerce.getArr(i).getPolicyNo());
			policy(dataSource,blPrpJEcommerce.getArr(i));
		}
	}
	
	public void policy(DataSource dataSource,PrpJEcommerceSchema prpJEcommerceSchema) throws Exception {
		DBManager dbManager = new DBManager();
		Connection conn = null;
		try {
			conn = dataSource.getConnection();									
			dbManager.open("ddccDataSource", conn);
			// Both steps share this one transaction. dataProcess must come first because
			// generatePolicy reads the amount, premium and commission it sets on the schema, and
			// nothing is committed unless both succeed.
			dbManager.beginTransaction();
			//计算保额、保费及手续费
			prpJEcommerceSchema = dataProcess(dbManager,prpJEcommerceSchema);
			//生成保单信息
			generatePolicy(dbManager,prpJEcommerceSchema);
			dbManager.commitTransaction();//事务处理
		}catch (Exception e) {
			// The exception is not rethrown. After rollback the record is marked 'ZZ' through the
			// same DBManager and the method returns, so one bad record does not stop policyProcess
			// from handling the rest. On both paths the finally block closes the DBManager first
			// and then the connection.
			dbManager.rollbackTransaction();
			errValidstatus(dbManager,prpJEcommerceSchema);
			e.printStackTrace();
			return;
		}finally {
			dbManager.close();
			if (conn != null) {
				conn.close();
			}
		}
	}
	
	// 处理数据
	public PrpJEcommerceSchema dataProcess(DBManager dbManager,PrpJEcommerceSchema prpJEcommerceSchema) throws Exception{
		//代理人手续费分配比例
		BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
		PrpDagentSharePerDto prpDagentSharePerDto = null;
		//协议明细
		BLPrpDagreementDetAction blPrpDagreementDetAction = new BLPrpDagreementDetAction();
		PrpDagreementDetDto prpDagreementDetDto = null;
		double disRate = 0.0;
		double disProportion = 0.0;
		// Sum insured and premium are each a per-unit figure times Quantity. For D00008 with
		// Quantity "3" this gives SumAmount "580200.0" and SumPremium "300.0". A rating code
		// outside the five listed leaves both fields as they were.
		double sumPremium = 0.0;
		
		//根据费率代码和份数计算保额、保费
		if("D00008".equals(prpJEcommerceSchema.getRatinoCode())){
			//出险人次保额193400
			prpJEcommerceSchema.setSumAmount(String.valueOf(193400.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
			prpJEcommerceSchema.setSumPremium(String.valueOf(100.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
		}
		else if("D00011".equals(prpJEcommerceSchema.getRatinoCode())){
			//出险人次保额1073400
			prpJEcommerceSchema.setSumAmount(String.valueOf(1073400.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
			prpJEcommerceSchema.setSumPremium(String.valueOf(100.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
		}
		else if("D00012".equals(prpJEcommerceSchema.getRatinoCode())){
			//出险人次保额1100000
			prpJEcommerceSchema.setSumAmount(String.valueOf(1100000.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
			// String.valueOf switches to exponent form at 10^7. With Quantity "10" the amount
			// 11000000.0 is stored as "1.1E7".
			prpJEcommerceSchema.setSumPremium(String.valueOf(20.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
		}
		else if("D00001".equals(prpJEcommerceSchema.getRatinoCode())){
			//出险人次保额330600
			prpJEcommerceSchema.setSumAmount(String.valueOf(330600.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
			prpJEcommerceSchema.setSumPremium(String.valueOf(200.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
		}
		else if("D00002".equals(prpJEcommerceSchema.getRatinoCode())){
			//出险人次保额168000
			prpJEcommerceSchema.setSumAmount(String.valueOf(168000.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
			prpJEcommerceSchema.setSumPremium(String.valueOf(100.0 * Double.parseDouble(prpJEcommerceSchema.getQuantity())));
		}
		
		// The commission is worked out only when indexOf finds BusinessNature inside the text
		// "02,03,04,06". The same test in generatePolicy decides whether agent and commission
		// parts are added.
		if("02,03,04,06".indexOf(prpJEcommerceSchema.getBusinessNature())>-1){
			//查询代理人手续费分配比例
			prpDagentSharePerDto = blPrpDagentSharePerAction.findByPrimaryKey(dbManager, prpJEcommerceSchema.getAgreementNo(), prpJEcommerceSchema.getRiskCode(), prpJEcommerceSchema.getAgentCode());
			//查询协议手续费比例
			prpDagreementDetDto = blPrpDagreementDetAction.findByPrimaryKey(dbManager, prpJEcommerceSchema.getAgreementNo(), prpJEcommerceSchema.getRiskCode());
			// DisRate keeps the agreement's StdFactorage exactly as returned, while the fee below
			// divides both factors by 100.
			prpJEcommerceSchema.setDisRate(String.valueOf(prpDagreementDetDto.getStdFactorage()));
			//手续费=保费*分配比例*手续费比例
			disRate = prpDagreementDetDto.getStdFactorage()/100.0;
			disProportion = prpDagentSharePerDto.getFactoragePer()/100.0;
			sumPremium = Double.parseDouble(prpJEcommerceSchema.getSumPremium());
			// Worked example: premium 300.0, FactoragePer 50 and StdFactorage 20 give 300 × 0.5 ×
			// 0.2 = 30.0, stored as "30.0". For other business natures DisRate and DisFee are left
			// untouched.
			prpJEcommerceSchema.setDisFee(String.valueOf(sumPremium*disProportion*disRate));
		}
		
		return prpJEcommerceSchema;
	}
	
	//生成保单信息
	public void generatePolicy(DBManager dbManager,PrpJEcommerceSchema prpJEcommerceSchema) throws SQLException, ClassNotFoundException, UserException, Exception {
		// The DbPool is bound to the caller's DBManager, so the save and status update below run
		// inside the caller's transaction and are rolled back with it.
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);
		//创建保单处理实体类
		BLEcommerceAction blEcommerceAction = new BLEcommerceAction();
		// Each BLEcommerceAction step takes the BLPolicy, fills part of it from the schema and
		// returns it; the steps run in this fixed order, with the origin and kind-origin steps
		// after the main, fee and plan parts.
		BLPolicy blPolicy = new BLPolicy();
		//保单主表信息
		blPolicy = blEcommerceAction.policyMain(blPolicy,prpJEcommerceSchema);
		//被保险人投保人信息
		blPolicy = blEcommerceAction.policyPerson(blPolicy,prpJEcommerceSchema);
		//保单险别信息
		blPolicy = blEcommerceAction.policyKind(blPolicy,prpJEcommerceSchema);
		//保单费用信息
		blPolicy = blEcommerceAction.policyFee(blPolicy,prpJEcommerceSchema);
		//保单计划信息
		blPolicy = blEcommerceAction.policyPlan(blPolicy,prpJEcommerceSchema);
		//保单原始保额、原始保费
		blPolicy = blEcommerceAction.policyMainOrigin(blPolicy,prpJEcommerceSchema);
		blPolicy = blEcommerceAction.policyFeeOrigin(blPolicy,prpJEcommerceSchema);
		//反写险别
		blPolicy = blEcommerceAction.policyKindOrigin(blPolicy);
		//经办人信息
		blPolicy = blEcommerceAction.policyHandlerCode(blPolicy,prpJEcommerceSchema);
		if("02,03,04,06".indexOf(prpJEcommerceSchema.getBusinessNature())>-1){
			//代理人员信息
			blPolicy = blEcommerceAction.policyAgent(blPolicy,prpJEcommerceSchema);
			//费用相关信息
			blPolicy = blEcommerceAction.policyCommission(blPolicy,prpJEcommerceSchema);
		}

		//车辆信息
		if("2739".equals(prpJEcommerceSchema.getRiskCode())){
			// Car and casualty parts are added only for risk code "2739".
			blPolicy = blEcommerceAction.policyCar(blPolicy,prpJEcommerceSchema);
			blPolicy = blEcommerceAction.policyCasualty(blPolicy,prpJEcommerceSchema);
		}
		//保单条款信息
		blPolicy = blEcommerceAction.policyClauses(blPolicy,prpJEcommerceSchema,dbPool);
		//保存
		blPolicy.save(dbPool);
		//生成核销数据
		blEcommerceAction.policyVisa(prpJEcommerceSchema,dbManager);
		//再保及收付接口
		PaymentEcommerce paymentEcommerce = new PaymentEcommerce();
		// Reinsurance and payment run after blPolicy.save, using the record's policy number and
		// the same DBManager.
		paymentEcommerce.Payment(blPolicy,dbManager,prpJEcommerceSchema.getPolicyNo());
		//处理成功，状态为99
		BLPrpJEcommerce blPrpJEcommerce = new BLPrpJEcommerce();
		// '99' is written last, so a record reaches it only if saving, write-off and the payment
		// call all returned without an exception.
		prpJEcommerceSchema.setValidstatus("99");
		// Only the first 19 characters of the current time's text form are kept as ComplyDate.
		prpJEcommerceSchema.setComplyDate(DateTime.current().toString().substring(0,19));
		blPrpJEcommerce.updateValidStatus(dbPool,prpJEcommerceSchema);
	}

	//处理数据前Validstatus=01
	public void midValidstatus(DataSource dataSource,PrpJEcommerceSchema prpJEcommerceSchema) throws Exception {
		// Uses its own connection and transaction, so the '01' mark is committed before processing
		// starts. On failure it is rolled back and only printed, and the record is not marked
		// 'ZZ'.
		DbPool dbPool = new DbPool();
		DBManager dbManager = new DBManager();
		Connection conn = null;
		try {
			conn = dataSource.getConnection();									
			dbManager.open("ddccDataSource", conn);
			dbManager.beginTransaction();
			dbPool.setDBManager(dbManager);
			BLPrpJEcommerce blPrpJEcommerce = new BLPrpJEcommerce();
			prpJEcommerceSchema.setValidstatus("01");
			prpJEcommerceSchema.setComplyDate(DateTime.current().toString().substring(0,19));
			// The record is saved here through setArr and update, whereas the '99' and 'ZZ' paths
			// use updateValidStatus.
			blPrpJEcommerce.setArr(prpJEcommerceSchema);
			blPrpJEcommerce.update(dbPool);
			dbManager.commitTransaction();//事务处理
		}catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			return;
		}finally {
			dbManager.close();
			if (conn != null) {
				conn.close();
			}
		}

	}
	//处理异常Validstatus=ZZ
	public void errValidstatus(DBManager dbManager,PrpJEcommerceSchema prpJEcommerceSchema) throws Exception {
		// Opens no connection or transaction of its own. It writes through whatever DBManager it
		// is given, and policy calls it right after rollbackTransaction.
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);
		BLPrpJEcommerce blPrpJEcommerce = new BLPrpJEcommerce();
		prpJEcommerceSchema.setValidstatus("ZZ");
		prpJEcommerceSchema.setComplyDate(DateTime.current().toString().substring(0,19));
		blPrpJEcommerce.updateValidStatus(dbPool,prpJEcommerceSchema);
	}

}
