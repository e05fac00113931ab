/*
 * Aggregates the collections that make up one claim and moves them between the database and memory
 * as a unit. getData fills the collections from a claim number and takes the registration number
 * from the first claim row for the tables keyed by it. save replaces the stored claim in one
 * transaction: it deletes the claim's existing rows through cancel, inserts each non-empty
 * collection, and on a first save increments the policy's claim count and writes the claim number
 * into the check rows. The loaded claim collection is shared state, since save and cancel both
 * read its first row, so getData or a setter must fill it first.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLClaim {

	/**
	 * Each field starts as an empty collection; getData also loads check, check extension, check
	 * loss, registration and registration text, but neither save nor cancel writes or deletes
	 * those five.
	 */
	private BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
	private BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
	private BLPrpLcheckLoss blPrpLcheckLoss = new BLPrpLcheckLoss();
	private BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	private BLPrpLclaimFee blPrpLclaimFee = new BLPrpLclaimFee();
	private BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
	private BLPrpLclaimPolicy blPrpLclaimPolicy = new BLPrpLclaimPolicy();
	private BLPrpLdoc blPrpLdoc = new BLPrpLdoc();
	private BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
	private BLPrpLltext blPrpLltext = new BLPrpLltext();
	private BLPrpLmedicine blPrpLmedicine = new BLPrpLmedicine();
	private BLPrpLperson blPrpLperson = new BLPrpLperson();
	private BLPrpLprop blPrpLprop = new BLPrpLprop();
	private BLPrpLreclaim blPrpLreclaim = new BLPrpLreclaim();
	private BLPrpLreplevy blPrpLreplevy = new BLPrpLreplevy();
	private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();
	private BLPrpLcomponent blPrpLcomponent = new BLPrpLcomponent();
	private BLPrpLrepairFee blPrpLrepairFee = new BLPrpLrepairFee();
	private BLPrpLregist blPrpLregist = new BLPrpLregist();
	private BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
	//-------------------------------------------------------------------------------------------------------------
	public BLClaim() {

	}
	//-------------------------------------------------------------------------------------------------------------
	public BLPrpLcheck getBLPrpLcheck(){return blPrpLcheck;}
	public BLPrpLcheckExt getBLPrpLcheckExt(){return blPrpLcheckExt;}
	public BLPrpLcheckLoss getBLPrpLcheckLoss(){return blPrpLcheckLoss;}
	public BLPrpLclaim getBLPrpLclaim(){return blPrpLclaim;}
	public BLPrpLclaimFee getBLPrpLclaimFee(){return blPrpLclaimFee;}
	public BLPrpLclaimLoss getBLPrpLclaimLoss(){return blPrpLclaimLoss;}
	public BLPrpLclaimPolicy getBLPrpLclaimPolicy(){return blPrpLclaimPolicy;}
	public BLPrpLdoc getBLPrpLdoc(){return blPrpLdoc;}
	public BLPrpLdriver getBLPrpLdriver(){return blPrpLdriver;}
	public BLPrpLltext getBLPrpLltext(){return blPrpLltext;}
	public BLPrpLmedicine getBLPrpLmedicine(){return blPrpLmedicine;}
	public BLPrpLperson getBLPrpLperson(){return blPrpLperson;}
	public BLPrpLprop getBLPrpLprop(){return blPrpLprop;}
	public BLPrpLreclaim getBLPrpLreclaim(){return blPrpLreclaim;}
	public BLPrpLreplevy getBLPrpLreplevy(){return blPrpLreplevy;}
	public BLPrpLthirdParty getBLPrpLthirdParty(){return blPrpLthirdParty;}
	public BLPrpLcomponent getBLPrpLcomponent(){return blPrpLcomponent;}
	public BLPrpLrepairFee getBLPrpLrepairFee(){return blPrpLrepairFee;}
	public BLPrpLregist getBLPrpLregist(){return blPrpLregist;}
	public BLPrpLregistText getBLPrpLregistText(){return blPrpLregistText;}
	/**
	 * Setters replace the held object outright, so a later save writes the replacement's rows and
	 * cancel takes its registration number from a replaced claim collection.
	 */
	public void setBLPrpLcheck(BLPrpLcheck iBLPrpLcheck){blPrpLcheck =  iBLPrpLcheck;}
	public void setBLPrpLcheckExt(BLPrpLcheckExt iBLPrpLcheckExt){blPrpLcheckExt =  iBLPrpLcheckExt;}
	public void setBLPrpLcheckLoss(BLPrpLcheckLoss iBLPrpLcheckLoss){blPrpLcheckLoss =  iBLPrpLcheckLoss;}
	public void setBLPrpLclaim(BLPrpLclaim iBLPrpLclaim){blPrpLclaim =  iBLPrpLclaim;}
	public void setBLPrpLclaimFee(BLPrpLclaimFee iBLPrpLclaimFee){blPrpLclaimFee =  iBLPrpLclaimFee;}
	public void setBLPrpLclaimLoss(BLPrpLclaimLoss iBLPrpLclaimLoss){blPrpLclaimLoss =  iBLPrpLclaimLoss;}
	public void setBLPrpLclaimPolicy(BLPrpLclaimPolicy iBLPrpLclaimPolicy){blPrpLclaimPolicy =  iBLPrpLclaimPolicy;}
	public void setBLPrpLdoc(BLPrpLdoc iBLPrpLdoc){blPrpLdoc =  iBLPrpLdoc;}
	public void setBLPrpLdriver(BLPrpLdriver iBLPrpLdriver){blPrpLdriver =  iBLPrpLdriver;}
	public void setBLPrpLltext(BLPrpLltext iBLPrpLltext){blPrpLltext =  iBLPrpLltext;}
	public void setBLPrpLmedicine(BLPrpLmedicine iBLPrpLmedicine){blPrpLmedicine =  iBLPrpLmedicine;}
	public void setBLPrpLperson(BLPrpLperson iBLPrpLperson){blPrpLperson =  iBLPrpLperson;}
	public void setBLPrpLprop(BLPrpLprop iBLPrpLprop){blPrpLprop =  iBLPrpLprop;}
	public void setBLPrpLreclaim(BLPrpLreclaim iBLPrpLreclaim){blPrpLreclaim =  iBLPrpLreclaim;}
	public void setBLPrpLreplevy(BLPrpLreplevy iBLPrpLreplevy){blPrpLreplevy =  iBLPrpLreplevy;}
	public void setBLPrpLthirdParty(BLPrpLthirdParty iBLPrpLthirdParty){blPrpLthirdParty =  iBLPrpLthirdParty;}
	public void setBLPrpLcomponent(BLPrpLcomponent iBLPrpLcomponent){blPrpLcomponent =  iBLPrpLcomponent;}
	public void setBLPrpLrepairFee(BLPrpLrepairFee iBLPrpLrepairFee){blPrpLrepairFee =  iBLPrpLrepairFee;}
	public void setBLPrpLregist(BLPrpLregist iBLPrpLregist){blPrpLregist =  iBLPrpLregist;}
	public void setBLPrpLregistText(BLPrpLregistText iBLPrpLregistText){blPrpLregistText =  iBLPrpLregistText;}
	//-------------------------------------------------------------------------------------------------------------
	public void getData(String iClaimNo) throws UserException, Exception 	{
		// A UserException, such as the not-found case below, propagates unchanged; any other
		// exception has its stack trace printed and is then rethrown.
		try	{
			// 一.1.查询立案表
			blPrpLclaim.getData(iClaimNo);
			// 2.查询查勘
			if ( blPrpLclaim.getSize() <= 0	) throw new UserException(-98, -4, "未查询到立案信息!!");
			// Only the first claim row is consulted; its RegistNo keys the check, driver,
			// third-party and registration lookups, while the other tables use the claim number.
			String strRegistNo = blPrpLclaim.getArr(0).getRegistNo();
			blPrpLcheck.getData(strRegistNo);
			blPrpLcheckExt.getData(strRegistNo);
			blPrpLcheckLoss.getData(strRegistNo);
			// 3.查询立案子表
			blPrpLclaimFee.getData(iClaimNo);
			blPrpLclaimLoss.getData(iClaimNo);
			blPrpLclaimPolicy.getData(iClaimNo);
			blPrpLdoc.getData(iClaimNo);
			blPrpLdriver.getData(strRegistNo);	// 查询车辆驾驶人表
			blPrpLltext.getData(iClaimNo);
			blPrpLmedicine.getData(iClaimNo);
			blPrpLperson.getData(iClaimNo);
			blPrpLprop.getData(iClaimNo);
			blPrpLreclaim.getData(iClaimNo);
			blPrpLreplevy.getData(iClaimNo);
			blPrpLthirdParty.getData(strRegistNo); // 查询第三者信息表
			blPrpLcomponent.getData(iClaimNo);
			blPrpLrepairFee.getData(iClaimNo);
			// 4.查询立案登记表
			blPrpLregist.getData(strRegistNo);
			blPrpLregistText.getData(strRegistNo);
		}
		catch(UserException usee){ throw usee;	}
		catch(Exception e) { e.printStackTrace();	throw e;	}
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void save(String iRegistNo) throws UserException, Exception {
		// Requires a claim row at index 0; its claim number drives the deletion and the existence
		// check, and its policy number drives the claim-count update.
		String strclaimno = blPrpLclaim.getArr(0).getClaimNo();
		String strPolicyNo = blPrpLclaim.getArr(0).getPolicyNo();		//保单号
		String strSql = "";
		// ----立案标志，true 表示新立案，需要更新cmain的索赔次数，需要更新PrpLcheck的claimno
		boolean bFlag = true;
		DbPool dbpool = new DbPool();
		BLPrpLclaim blPrpLclaimQ = new BLPrpLclaim();
		// Quotes are doubled before concatenation, e.g. a claim number AB'1 becomes the literal
		// 'AB''1'.
		strSql = "ClaimNo = '" + escapeSqlLiteral(blPrpLclaim.getArr(0).getClaimNo()) + "'";
		// The existence check runs before the connection is opened and outside the transaction, so
		// it sees the stored state before this save; any matching row marks the save as an update
		// of an existing claim.
		blPrpLclaimQ.query(strSql, 0);										//判断是否新立案
		if (blPrpLclaimQ.getSize() > 0) 					bFlag = false;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		//-----------------------------------------------------------------------------------------------
		try{
			dbpool.beginTransaction();
			// Deleting first within the same transaction makes save a replacement: rows from an
			// earlier save are removed, including compensation rows that save does not reinsert,
			// and a later failure rolls the deletions back too.
			cancel(dbpool, strclaimno);		// 清除立案一切内容
			// ---------------------------------------------------------------------------
			if (blPrpLclaim.getSize() > 0) 						blPrpLclaim.save(dbpool);
			if (blPrpLclaimFee.getSize() > 0) 				blPrpLclaimFee.save(dbpool);
			if (blPrpLclaimLoss.getSize() > 0) 				blPrpLclaimLoss.save(dbpool);
			if (blPrpLclaimPolicy.getSize() > 0) 				blPrpLclaimPolicy.save(dbpool);
			if (blPrpLdoc.getSize() > 0) 							blPrpLdoc.save(dbpool);
			if (blPrpLdriver.getSize() > 0) 					blPrpLdriver.save(dbpool);
			if (blPrpLltext.getSize() > 0) 						blPrpLltext.save(dbpool);
			if (blPrpLmedicine.getSize() > 0) 				blPrpLmedicine.save(dbpool);
			if (blPrpLperson.getSize() > 0) 					blPrpLperson.save(dbpool);
			if (blPrpLprop.getSize() > 0) 						blPrpLprop.save(dbpool);
			if (blPrpLreclaim.getSize() > 0) 					blPrpLreclaim.save(dbpool);
			if (blPrpLreplevy.getSize() > 0) 					blPrpLreplevy.save(dbpool);
			if (blPrpLthirdParty.getSize() > 0) 			blPrpLthirdParty.save(dbpool);
			if (blPrpLcomponent.getSize() > 0) 				blPrpLcomponent.save(dbpool);
			if (blPrpLrepairFee.getSize() > 0) 				blPrpLrepairFee.save(dbpool);
			//----- 如果是新立案，需要更新cmain的索赔次数，需要更新PrpLcheck的claimno----------
			if (bFlag) {
				// Runs only on the first save of a claim number, so re-saving an existing claim
				// leaves the policy's claim count unchanged.
				strSql = "UPDATE PrpCmain SET claimtimes=claimtimes+1 WHERE PolicyNo='"+escapeSqlLiteral(strPolicyNo)+"'"; 	//更新索赔次数
				dbpool.update(strSql);
				// Keys on the iRegistNo argument rather than the claim row's own registration
				// number, so the caller must pass the registration this claim belongs to.
				strSql = "UPDATE PrpLcheck SET claimno='"+escapeSqlLiteral(strclaimno)+"' " +
						"WHERE RegistNo='"+escapeSqlLiteral(iRegistNo)+"'"; 							//将立案编号反填入Check表中
				dbpool.update(strSql);
			}
			//--------------------------------------------------------------------------------------------------------------
			dbpool.commitTransaction();
		}
		catch(Exception ioe) { dbpool.rollbackTransaction();	throw ioe;	}
		finally { dbpool.close();	}
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void cancel(String iClaimNo) throws UserException, Exception 	{
		// Deletes through the shared overload on its own connection without beginning a
		// transaction, unlike save, and closes the connection even when a deletion throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try { cancel(dbpool, iClaimNo); }
		finally { dbpool.close(); }
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	public void cancel(DbPool dbpool, String iClaimNo) throws UserException, Exception {
		// These locals shadow the fields with fresh empty objects used only to issue deletes, so
		// the loaded collections stay intact for the inserts that follow in save.
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		BLPrpLclaimFee blPrpLclaimFee = new BLPrpLclaimFee();
		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
		BLPrpLclaimPolicy blPrpLclaimPolicy = new BLPrpLclaimPolicy();
		BLPrpLdoc blPrpLdoc = new BLPrpLdoc();
		BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
		BLPrpLltext blPrpLltext = new BLPrpLltext();
		BLPrpLmedicine blPrpLmedicine = new BLPrpLmedicine();
		BLPrpLperson blPrpLperson = new BLPrpLperson();
		BLPrpLprop blPrpLprop = new BLPrpLprop();
		BLPrpLreclaim blPrpLreclaim = new BLPrpLreclaim();
		BLPrpLreplevy blPrpLreplevy = new BLPrpLreplevy();
		BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();
		BLPrpLcomponent blPrpLcomponent = new BLPrpLcomponent();
		BLPrpLrepairFee blPrpLrepairFee = new BLPrpLrepairFee();
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		String strRegistNo = "";
		// The registration number comes from this instance's loaded claim collection, not from
		// iClaimNo; with no claim loaded, the driver and third-party deletes receive an empty
		// string.
		if (getBLPrpLclaim().getSize() > 0) {
			strRegistNo = this.blPrpLclaim.getArr(0).getRegistNo();
		}
		blPrpLclaimFee.cancel(dbpool, iClaimNo);
		blPrpLclaimLoss.cancel(dbpool, iClaimNo);
		blPrpLclaimPolicy.cancel(dbpool, iClaimNo);
		blPrpLdoc.cancel(dbpool, iClaimNo);
		blPrpLdriver.cancel(dbpool, strRegistNo);
		blPrpLltext.cancel(dbpool, iClaimNo);
		blPrpLmedicine.cancel(dbpool, iClaimNo);
		blPrpLperson.cancel(dbpool, iClaimNo);
		blPrpLprop.cancel(dbpool, iClaimNo);
		blPrpLreclaim.cancel(dbpool, iClaimNo);
		blPrpLreplevy.cancel(dbpool, iClaimNo);
		blPrpLthirdParty.cancel(dbpool, strRegistNo);
		// Compensation rows are removed here even though getData and save never load or write
		// them.
		blPrpLcompensate.cancel(dbpool, iClaimNo);
		blPrpLrepairFee.cancel(dbpool, iClaimNo);
		blPrpLcomponent.cancel(dbpool, iClaimNo);
		// The main claim row is deleted last, after every sub-table keyed by the same claim
		// number.
		blPrpLclaim.cancel(dbpool, iClaimNo);
	}
	//------------------------------------------------------------------------------------------------------------------------------------
	private static String escapeSqlLiteral(String value) {
		// Doubles each single quote so the value fits inside a quoted SQL literal; a null input
		// returns null, which string concatenation turns into the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
