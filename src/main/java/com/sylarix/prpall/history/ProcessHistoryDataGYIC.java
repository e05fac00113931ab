/*
 * Recomputes the no-tax premium and tax fee columns of migrated policies and endorsements with
 * correlated SQL updates, and calls stored procedures for the price-tax separation. updateCMainAll
 * is the entry point. A policy gets its prpc tables copied from origin. An endorsement resets the
 * prpc tables from origin and adds approved changes, rebuilds the prpcp tables, fills its own
 * running totals in the prpp tables and copies plan shares back to prpcplan. Each statement is
 * prepared on dbPool, bound, then executed, in that order. Smaller helpers total item kinds,
 * convert totals by fee exchange rates, fill a temporary table and build coinsurance DTOs.
 */
package com.sylarix.prpall.history;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetailOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.prpall.schema.PrpCexpenseOriginSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.vat.dto.domain.CoinsDetailDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 处理历史保单数据。 主要是保额保费的处理等。
 *
 */
public class ProcessHistoryDataGYIC {
	
	/**
	 * Log4j logger tied to the runtime class. The separation, total and update helpers log errors
	 * here before rethrowing. The migration updates print their SQL to standard output instead.
	 */
	Logger logger = Logger.getLogger(getClass());
	
	/**
	 * 功能描述：
	 * 保单和批单处理程序，处理PrpCmain以及他对应的所有相关表。
	 * @param dbPool
	 * bizType:
	 *        P=保单；E = 批单
	 */
	public String updateCMainAll(DbPool dbPool ,String bizType,String businessNo,String certino) throws Exception {
		// businessNo is the policy number for both bizTypes. certino is the endorsement number and
		// is read only on the 'E' path, where updateCPMainForE and updatePMainForE use it to pick
		// the endorsement's own rows.
		String sql = "";
		// The catch prints the stack trace and rethrows the same exception. Nothing here commits
		// or rolls back, so updates that ran before a failure are left to whoever controls
		// dbPool's transaction.
		try {
			// 'P' recomputes from the origin tables only. 'E' also rebuilds the cp and p tables.
			// Any other value does nothing and returns "".
			if("P".equals(bizType)){
				//处理prpcmain，合计保额保费，从origin表中更新数据
				this.updateCMainToOrigin(dbPool, bizType, businessNo);
			}
			// The order matters. prpcmain is settled first, then prpcpmain, then prppmain, and
			// prpcplan last.
			if("E".equals(bizType)){
				//处理prpcmain，合计保额保费，从prpp表中更新数据
				this.updateCMainForE(dbPool, bizType, businessNo);
				//处理prpcpmain，从原保单的prpcmain表中更新数据
				this.updateCPMainForE(dbPool, bizType, businessNo,certino);
				//处理prppmain，从原保单的prpcmainOrgin表中更新数据，或从前一条批改信息中更新数据
				this.updatePMainForE(dbPool, bizType, businessNo,certino);
				//处理prpcplan：保单号，批单号，相同
				//将prpcpplan的plan信息更新到prpcplan表中。
				//原始保单只有保单号，没有批单号；
				//批单既有保单号，又有批单号。
				sql = " update prpcplan c set (notaxpremium,taxfee)=(select notaxpremium,taxfee from prpcpplan cp "+
					" where c.policyno=cp.policyno and c.serialno = cp.serialno ) where c.endorseno is not null" +
					" and c.policyno =?";
				// Runs last in the 'E' path because updateCPMainForE has just written the current
				// endorsement's shares into prpcpplan. Only prpcplan rows with an endorseno are
				// touched, so the original policy rows keep what updateCMainToOrigin copied from
				// prptplan. A row with no prpcpplan match on policyno and serialno gets NULL, and
				// more than one match makes the update fail.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, businessNo);
				dbPool.executePreparedUpdate();
				// Prints the statement text, not the bound values, wrapped in HTML break tags.
				System.out.println("---prpcplan from prpcpplan："+"<br>"+sql+"<br>");
			}
			return "";
		} catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 保单记录，在历史数据迁入后，
	 * 更新prpcMain的保额保费
	 * 
	 * 使用origin表里的保额保费数据
	 * 
	 * @throws Exception 
	 */
	public void updateCMainToOrigin(DbPool dbPool ,String bizType,String businessNo) throws Exception{
		
		// Refreshes four prpc tables in turn from their origin copies: main sums, fee, item kinds,
		// and then plan shares from the proposal's prptplan. Each value comes from a correlated
		// subquery, so a target row with no origin counterpart gets NULL instead of keeping its
		// old value.
		String sql = "";
		
		//更新prpcmain的保额保费，用origin最新的数据来更新
		sql = "update prpcmain cm " +
				" set (cm.sumnotaxpremium,cm.sumtaxfee ) " +
				"=(select o.sumnotaxpremium, o.sumtaxfee " +
				"from prpcmainorigin o where o.policyno=cm.policyno) " +
				"                                          " +
				"where cm.policyno=?";
		// Needs at most one prpcmainorigin row per policy. A second row makes the single-row
		// subquery fail and stops the method before the fee, item kind and plan updates.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcmain from prpcmainorigin："+"<br>"+sql+"<br>");
		
		//更新prpcfee的保额保费，用origin的最新数据来更新
		sql = "update prpcfee cf " +
				" set (cf.notaxpremium1, cf.taxfee1," +
				"cf.notaxpremium2,cf.taxfee2," +
				"cf.notaxpremium,cf.taxfee)" +
				"=(select o.notaxpremium1, " +
				"  o.taxfee1, o.notaxpremium2," +
				" o.taxfee2, o.notaxpremium, o.taxfee " +
				" from prpcfeeorigin o where o.policyno=cf.policyno)" +
				"                                                   " +
				"where cf.policyno=?";
		// The fee row is matched on policyno alone, so every prpcfee row of the policy takes the
		// values of the one origin fee row. Two origin fee rows for the policy make the update
		// fail. The 1 and 2 columns are the exchange-rate converted forms that updatePrpCfeeOrigin
		// writes into prpcfeeorigin.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcfee from prpcfeeorigin："+"<br>"+sql+"<br>");
		//更新prpitemkind的保费信息
		//获取险别的保额保费，用origin原始表的数据更新
		sql = "update prpcitemkind ck"+
			" set (ck.notaxpremium,"+
			" ck.taxfee,"+ //税额
			" ck.taxrate,"+ //税率
			" ck.taxflag)"+ //是否含税标志
		    "=("+
			"select o.notaxpremium,"+
			" o.taxfee,"+
			" o.taxrate,"+
			" o.taxflag  "+
			"from prpcitemkindorigin o where o.policyno=ck.policyno and o.itemkindno=ck.itemkindno)"+
			" where ck.policyno=?"+
		  "                                  ";
		// Item kinds are matched on policyno and itemkindno, and taxrate and taxflag are
		// overwritten from origin as well. The 'E' accumulation later fills those two only where
		// they are still null.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcitemkind from prpcitemkindorigin："+"<br>"+sql+"<br>");
		//更新prpcplan的保费信息
		//从投保单的prptplan中获取信息
		BLPrpCmain  blPrpCmain= new BLPrpCmain();
		// getArr(0) assumes the policy exists. An unknown policy number fails here after the
		// earlier updates have already run.
		blPrpCmain.getData(businessNo);
    	String proposalno = blPrpCmain.getArr(0).getProposalNo();
		// Plan rows are matched to the proposal's plan by serialno only.
		sql = " update prpcplan c set (notaxpremium,taxfee)=(select notaxpremium,taxfee from prptplan cp "+
		" where  cp.proposalno =?" 
		+" and c.serialno = cp.serialno )"
		+" where c.policyno =?";

		// Placeholders bind in text order: the proposal number fills the subquery and the policy
		// number fills the outer filter. Every plan row of the policy is set, endorsement rows
		// included. On the 'E' path, updateCMainAll later overwrites the rows that carry an
		// endorseno from prpcpplan.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, proposalno);
		dbPool.setString(2, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcplan from prptplan："+"<br>"+sql+"<br>");
	
	}

	/**
	 * 保单记录，在历史数据迁入后，
	 * 更新prpcMain的保额保费
	 * 
	 * 使用PP表里的保额保费数据,与PC表进行合计
	 *
	 * @throws Exception 
	 */
	
	public void updateCMainForE(DbPool dbPool,String bizType,String businessNo) throws Exception{
		// Rebuilds the prpc tables as origin plus endorsement changes. Calling updateCMainToOrigin
		// first makes a rerun give the same result instead of adding the changes twice. Example:
		// an origin sum of 1000 with approved changes of 200 and -50 gives 1150 on every run.
		String sql = "";
		
		// Serves only as a holder for the three existence queries on the endorsement change
		// tables. Their results decide which accumulation updates run.
		BLEndorse blendorse = new BLEndorse();
		
		//更新prpcmain的保额保费，用origin最新的数据来更新
		this.updateCMainToOrigin(dbPool, bizType, businessNo );
		
		// This check counts underwriteflag '1','3','4'. The update below only sums '1' and '3'. A
		// '4'-only endorsement can therefore trigger an update that adds nothing.
		blendorse.getBLPrpPmain().query(" policyno='"+escapeSqlLiteral(businessNo)+"' and endorseno in(select endorseno from prpphead h where h.policyno='"+escapeSqlLiteral(businessNo)+"' and underwriteflag in('1','3','4')) and chgpremium <> 0 ");
		
		// The update only runs when at least one endorsement changes the premium. Otherwise the
		// origin values set above are kept.
		if (blendorse.getBLPrpPmain().getSize() > 0){
			//更新prpcmain的保额保费，与pp表保额保费合计，重新设置
			sql = "update prpcmain cm " +
					"                                                " +
					"set (cm.sumnotaxpremium," +
					"                                                           " +
					"cm.sumtaxfee" +
					"                                                          " +
					" )=(select nvl(cm.sumnotaxpremium,0)+nvl(sum(pm.chgnotaxpremium),0)," +
					"                                                                            " +
					" nvl(cm.sumtaxfee,0)+nvl(sum(pm.chgtaxfee),0)                                          " +
					"                        " +
					"from prppmain pm,prpphead ph" +
					"                                                           " +
					" where pm.endorseno=ph.endorseno" +
					"                                                        " +
					" and pm.policyno=cm.policyno" +
					"                                                            " +
					" and pm.chgpremium<>0                                              "+
					"      " +
					" and ph.underwriteflag in('1','3') )" +
					"                                                          " +
					"  where cm.policyno=?";
			// The subquery aggregates without grouping, so it returns one row even when nothing
			// matches, and nvl turns a null base or a null sum into 0. Example: a null origin sum
			// with changes of 300 and -100 gives 200. Only endorsements whose head has
			// underwriteflag '1' or '3' and whose chgpremium is non-zero count.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, businessNo);
			dbPool.executePreparedUpdate();
			System.out.println("prpcmain from prppmain："+sql+"<br>");
		}

		// The update below only runs when at least one approved endorsement has fee rows.
		blendorse.getBLPrpPfee().query(" policyno='"+escapeSqlLiteral(businessNo)+"' and endorseno in(select endorseno from prpphead h where h.policyno='"+escapeSqlLiteral(businessNo)+"' and underwriteflag in('1','3','4')) ");

		// Unlike the main check, this one has no chgpremium filter, so any fee row on an
		// endorsement flagged '1', '3' or '4' lets the update run.
		if (blendorse.getBLPrpPfee().getSize()>0){
			//更新prpcfee的保额保费,与pp表保额保费合计，重新设置
			sql = "update prpcfee cf     " +
					"                                               " +
					"set (cf.notaxpremium1,                   " +
					"                                                   " +
					"cf.taxfee1,                              " +
					"                                              " +
					"cf.notaxpremium2,                   "+
					"                                                   " +
					"cf.taxfee2,                              " +
					"                                              " +
					"cf.notaxpremium,                    "+
					"                                                   " +
					"cf.taxfee)=(select cf.notaxpremium1 " +
					"                                   " +
					"+ nvl(sum(pf.chgtaxpremium1),0)," +
					"                                                 " +
					"cf.taxfee1 + nvl(sum(pf.chgtaxfee1),0) ,       " +
					"                                                 " +
					"cf.notaxpremium2 + nvl(sum(pf.chgtaxpremium2),0) ," +
					"                                                 " +
					"cf.taxfee2 + nvl(sum(pf.chgtaxfee2),0) ,        " +
					"                                                 " +
					"cf.notaxpremium + nvl(sum(pf.chgtaxpremium),0) ," +
					"                                                 " +
					"cf.taxfee + nvl(sum(pf.chgtaxfee),0)"           +
					"                                                  " +
					"from prppfee pf,prpphead ph" +
					"                                                " +
					" where pf.endorseno=ph.endorseno" +
					"                                             " +
					" and ph.policyno=cf.policyno" +
					"                                                 " +
					" and ph.underwriteflag in('1','3'))" +
					"                                                     " +
					" where cf.policyno=?";
			// Each notaxpremium column is increased by the matching chgtaxpremium column, and each
			// taxfee column by its chgtaxfee. The base columns are not wrapped in nvl, so a column
			// that is null after the origin reset stays null. Fee rows are summed across every
			// approved endorsement of the policy, with no match on currency.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, businessNo);
			dbPool.executePreparedUpdate();
			System.out.println("---prpcfee from prppfee："+"<br>"+sql+"<br>");
		}
		
		//更新prpitemkind的保费信息
		//获取险别的保费，用prpp表的数据累加
		blendorse.getBLPrpPitemKind().query(" policyno='"+escapeSqlLiteral(businessNo)+"'  and endorseno in(select endorseno from prpphead h where h.policyno='"+escapeSqlLiteral(businessNo)+"' and underwriteflag in('1','3','4')) ");

		// Uses the same gate as for fees: any item kind row on an endorsement flagged '1', '3' or
		// '4' lets both item kind updates run.
		if (blendorse.getBLPrpPitemKind().getSize()>0){
			//更新PrpCitemKind的保额保费,与pp表保额保费合计，重新设置
			sql = "update prpcitemkind ck                                  "+
					"                                                " +
					"set (ck.notaxpremium,                                 "+
					"                                                   " +
					"ck.taxfee)=(select nvl(ck.notaxpremium,0) + nvl(sum(pm.chgnotaxpremium),0),  "+
					"                                 " +
					"                  "+
					"nvl(ck.taxfee,0) + nvl(sum(pm.chgtaxfee),0)          " +
					"                         " +
					"from prppitemkind pm,prpphead ph                  "+
					"                                      " +
					"where pm.endorseno=ph.endorseno                   "+
					"                                   " +
					"and ph.policyno=ck.policyno                       "+
					"                                       " +
					"and pm.itemkindno=ck.itemkindno                   "+
					"                                   " +
					"and ph.underwriteflag in('1','3'))                "+
					"                                                 " +
					"where ck.policyno=?";
			// Changes are summed per itemkindno over approved endorsements. Example: an origin
			// no-tax premium of 500 with changes of 100 and 20 gives 620. An item kind without
			// change rows keeps its origin value, or gets 0 if that was null.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, businessNo);
			dbPool.executePreparedUpdate();
			System.out.println("---prpcitemkind from prppitemkind："+"<br>"+sql+"<br>");
			//处理 taxFlag ，从prp 表中获取
			sql = " update prpcitemkind ck " +
					" set  (ck.taxflag,ck.taxrate) = (select max(pm.taxflag),max(pm.taxrate)" +
					"from prppitemkind pm where pm.policyno=ck.policyno  and pm.itemkindno=ck.itemkindno ) " +
					" where ck.policyno=?"+
					" and ck.taxflag is null";
			// Only rows whose taxflag is still null after the origin reset are filled. They take
			// the maximum flag and rate over every prppitemkind row of that item kind, with no
			// approval filter. Example: rates of 0.06 and 0.09 give 0.09.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, businessNo);
			dbPool.executePreparedUpdate();
		}
	}
	

	/**
	 * 保单记录，在历史数据迁入后，
	 * 更新prpcpmain的保额保费
	 * 
	 * 使用origin表里的保额保费数据
	 *
	 * @throws Exception 
	 */
	
	public void updateCPMainForE(DbPool dbPool,String bizType,String businessNo,String certino) throws Exception{
		
		// Rebuilds the prpcp tables the same way, origin first and changes added on top. There are
		// no existence checks and no underwriteflag filter, so every endorsement that has a
		// prpphead row for the policy counts, whatever its approval state. The last two steps fill
		// prpcpplan, and the second is narrowed to the current endorsement by certino.
		String sql = "";
		//更新prpcpmain的保额保费，用origin最新的数据来更新
		sql = "update prpcpmain cm " +
				"                                                " +
				"set (cm.sumnotaxpremium,                                 "+
				"                                                   " +
				"cm.sumtaxfee                                 "+
				"                                                          " +
				" )=(select o.sumnotaxpremium,                            "+
				"                                        " +
				"o.sumtaxfee                                        "+
				"                                                " +
				"from prpcmainorigin o                           "+
				"                                         " +
				"where o.policyno=cm.policyno)                     "+
				"                               " +
				" where  cm.policyno=?";
		// Starts from prpcmainorigin, the same source as the prpcmain reset, so both tables share
		// one base before their changes are added.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcpmain from prpcmain："+"<br>"+sql+"<br>");
		
		//更新prpcpmain的保额保费，与pp表保额保费合计，重新设置
		sql = "update prpcpmain cm                 "+
				"                                              " +
				"set (cm.sumnotaxpremium,                                 "+
				"                                                   " +
				"cm.sumtaxfee                                 "+
				"                                                          " +
				" )=(select nvl(cm.sumnotaxpremium,0)+ nvl(sum(pm.chgnotaxpremium),0)," +
				"                                                                            " +
				" nvl(cm.sumtaxfee,0)+ nvl(sum(pm.chgtaxfee),0)                                          " +
				"                        " +
				"from prppmain pm,prpphead ph" +
				"                                                           " +
				" where pm.endorseno=ph.endorseno" +
				"                                                        " +
				" and pm.policyno=cm.policyno" +
				"                                                            " +
				" and pm.chgpremium<>0        )"+
				"                                                          " +
				"  where cm.policyno=?";
		// With no matching endorsement rows the sum is null and nvl makes it 0, so the origin
		// values stay, or become 0 where origin was null. Example: origin 1000 with a non-zero
		// change of 200 that is approved and 50 that is not gives 1250 here, while prpcmain gets
		// 1200.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcpmain from prppmain："+"<br>"+sql+"<br>");
		//更新prpcpfee的保费信息，用origin原始表的数据更新
		sql = "update prpcpfee cf                                "+
				"                                               " +
				"set (cf.notaxpremium1,"      +                    
				"                                                   " +
				"cf.taxfee1,                              " +    
				"                                              " +
				"cf.notaxpremium2,                   "   +        
				"                                                   " +
				"cf.taxfee2,                              " +    
				"                                              " +
				"cf.notaxpremium,                    "    +      
				"                                                   " +
				"cf.taxfee)=(select o.notaxpremium1,      "      +
				"                                         " +
				"o.taxfee1,                                       " +
				"                                               " +
				"o.notaxpremium2,                    "      +      
				"                                                   " +
				"o.taxfee2,                               " +       
				"                                               " +
				"o.notaxpremium,                             "    +
				"                                          " +
				"o.taxfee                                          " +
				"                                            " +
				"from prpcfeeorigin o where o.policyno=cf.policyno)" +
				"                                                      " +
				"where cf.policyno=?";
		// Uses the same fee reset as for prpcfee, matched on policyno alone, so one origin fee row
		// per policy is expected.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, businessNo);
		dbPool.executePreparedUpdate();
		System.out.println("---prpcpfee from prpcfee："+"<br>"+sql+"<br>");
		// Adds the fee changes of all endorsements for the policy on top of the origin values
		// written just before.
		sql = "update prpcpfee cf                                "+
		"                                               " +
		"set (cf.notaxpremium1,"      +                    
		"                                                   " +
		"cf.taxfee1,                              " +    
		"                                              " +
		"cf.notaxpremium2,                   "   +        
		"                                                   " +
		"cf.taxfee2,                              " +    
		"                                              " +
		"cf.notaxpremium,                    "    +      
		"                                                   " +
		"cf.taxfee)=(select cf.notaxpremium1          "      +
		"                                            " +
		"+ nvl(sum(pf.chgtaxpremium1),0),                 " +
		"                                              " +
		"cf.taxfee1 + nvl(sum(pf.chgtaxfee1),0),                " +
		"                                              " +
		"cf.notaxpremium2 + nvl(sum(pf.chgtaxpremium2),0)," +
		"                                             " +
		"cf.taxfee2 + nvl(sum(pf.chgtaxfee2),0),                 " +
		"                                              " +
		"cf.notaxpremium + nvl(sum(pf.chgtaxpremium),0),  " +
		"                                            " +
		"cf.taxfee + nvl(sum(pf.chgtaxfee),0)                     " +
		"                                              " +
		"from prppfee pf,prpphead ph"             +  
		"                                            " +
		" where pf.endorseno=ph.endorseno             " +
		"                            " +
		" and ph.policyno=cf.policyno  )"                          +
		"                                             " +
		"where cf.policyno=?";
               // The change sums here have no underwriteflag filter and the base columns have no
               // nvl, so a null base stays null. Example: a notaxpremium of 900 with changes of
               // -100 and 40 gives 840.
               dbPool.prepareStatement(sql);
               dbPool.setString(1, businessNo);
               dbPool.executePreparedUpdate();
               System.out.println("---prpcpfee from prppfee："+"<br>"+sql+"<br>");
		
		//更新prpcpitemkind的保费信息
		//获取险别的保额保费，用origin原始表的数据更新
		sql=" update prpcpitemkind ck                     "                     +        
				"                                                " +
				"set (ck.notaxpremium,                                 "+
				"                                                   " +
				"ck.taxfee,                                      "        +         
				"                                              " +
				"ck.taxrate,                                     "        +          
				"                                             " +
				"ck.taxflag)=(select o.notaxpremium,                      "+
				"                                        " +
				"o.taxfee,                                        "+         
				"                                                  " +
				"o.taxrate,                                       "         +         
				"                                                " +
				"o.taxflag                                        "          +        
				"                                                 " +
				"from prpcitemkindorigin o where o.policyno=ck.policyno and o.itemkindno=ck.itemkindno)"+
				"                                               " +   
				"where ck.policyno=?";
				// Resets item kinds from origin, including taxrate and taxflag, so the
				// accumulation that follows starts from a known base on every run.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, businessNo);
				dbPool.executePreparedUpdate();
				System.out.println("---prpcpitemkind from prpcitemkind："+"<br>"+sql+"<br>");
				
				// Accumulates the item kind changes after the origin reset above. Keep this order,
				// or the changes are overwritten.
				sql=" update prpcpitemkind ck"+ "                                                 " +
				"                                                 " +
				"set (ck.notaxpremium,ck.taxfee)=(select nvl(ck.notaxpremium,0) + nvl(sum(pm.chgnotaxpremium),0) ," +
				"                                                    " +
				"nvl(ck.taxfee,0)+ nvl(sum(pm.chgtaxfee),0)                                    " +
				"                                      " +
				"from prppitemkind pm,prpphead ph        "    +   
				"                                                        " +
				"where pm.endorseno=ph.endorseno         "              +    
				"                                                " +
				"and ph.policyno=ck.policyno             "             +     
				"                                                    " +
				"and pm.itemkindno=ck.itemkindno)                      " +
				"                                                    " +     
				"where ck.policyno=?";
				// Example: origin 500 with changes of 100 and -30 gives 570. Item kinds without
				// change rows keep their origin value, or get 0 where it was null.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, businessNo);
				dbPool.executePreparedUpdate();
				
				// Fills the tax rate and flag only where origin left the rate null.
				sql=" update prpcpitemkind ck             "                     +        
				"                                              " +
				"set (ck.taxrate,ck.taxflag)=(select max(pm.taxrate),max(pm.taxflag) " +
				"                               " +
				"from prppitemkind pm,prpphead ph        "    +   
				"                                                      " +
				"where pm.endorseno=ph.endorseno         "              +    
				"                                              " +
				"and ph.policyno=ck.policyno             "            +      
				"                                                  " +
				"and pm.itemkindno=ck.itemkindno)                      " +
				"                                                    " +     
				"where ck.policyno=? and ck.taxrate is null";
				// This fill checks taxrate for null, where the prpcitemkind fill checks taxflag.
				// The maximums run over every endorsement of the policy.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, businessNo);
				dbPool.executePreparedUpdate();
		//更新prpcpplan的保费信息
		//采取从prpcplan中获取数据	
				
				sql = " update prpcpplan c set (notaxpremium,taxfee)=(select notaxpremium,taxfee from prpcplan cp "+
				" where c.policyno=cp.policyno and c.serialno = cp.serialno ) where c.policyno =?";

				// Copies every plan row of the policy from prpcplan by policyno and serialno. When
				// reached from updateCMainAll, prpcplan has just been refreshed from prptplan by
				// updateCMainToOrigin, so this sets the proposal baseline before the endorsement's
				// own rows are set below.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, businessNo);
				dbPool.executePreparedUpdate();
				//更新prpcpplan的保费信息
				//采取从用prppplan中获取数据	
				sql = " update prpcpplan c set (notaxpremium,taxfee)=(select notaxpremium,taxfee from prppplan cp "+
				" where c.endorseno=cp.endorseno and c.serialno = cp.serialno ) where c.endorseno is not null and c.endorseno =?";

				// Binds certino, not businessNo, so only the current endorsement's rows are
				// replaced from prppplan, matched on endorseno and serialno. updateCMainAll then
				// copies these rows back into prpcplan.
				dbPool.prepareStatement(sql);
				dbPool.setString(1, certino);
				dbPool.executePreparedUpdate();
	}
	
	
	
	
	/**
	 * 保单记录，在历史数据迁入后，
	 * 更新prpPMain的保额保费
	 * 
	 * 第一次批改使用origin表里的保额保费数据，之后使用前一条批单的数据进行更新
	 *
	 * @throws Exception 
	 */
	
	
	
public void updatePMainForE(DbPool dbPool,String bizType,String businessNo,String certino) throws Exception{
		
		// Touches only the prpp rows of endorsement certino. The "01" test looks at the end of the
		// whole string, so a counter such as "ABC-101" also takes the origin branch.
		String sql = "";
		// An endorsement number ending in "01" is treated as the first endorsement of the policy,
		// so it is based on the origin tables. Every later endorsement is based on the previous
		// endorsement's rows.
		if (certino.endsWith("01")) {
			//更新prppmain的保额保费，用origin最新的数据来更新
			
			sql = "update prppmain cm " +
					"                                                " +
					"set (cm.sumnotaxpremium,                                 "+
					"                                                   " +
					"cm.sumtaxfee                                 "+
					"                                                          " +
					" )=(select o.sumnotaxpremium,                            "+
					"                                        " +
					"o.sumtaxfee                                        "+
					"                                                " +
					"from prpcmainorigin o                           "+
					"                                         " +
					"where o.policyno=cm.policyno)                     "+
					"                               " +
					" where  cm.endorseno=?";
			// The current endorsement's running sums become the policy's origin sums. Example: an
			// origin no-tax sum of 1000 is written unchanged. The change columns are not touched.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, certino);
			dbPool.executePreparedUpdate();
			//更新prppfee的保额保费，用origin的最新数据来更新
			sql = "update prppfee cf  " +
					"                                                 " +
					"set (cf.notaxpremium1,                    " +
					" " +
					"cf.taxfee1,                               " +
					" " +
					"cf.notaxpremium2,                    " +
					" " +
					"cf.taxfee2,                               " +
					" " +
					"cf.notaxpremium,                     " +
					" " +
					"cf.taxfee)=(select o.notaxpremium1,       " +
					" " +
					"o.taxfee1,                                      " +
					" " +
					"o.notaxpremium2,                                " +
					" " +
					"o.taxfee2,                                      " +
					" " +
					"o.notaxpremium,                                 " +
					" " +
					"o.taxfee                                       " +
					" " +
					"from prpcfeeorigin o where o.policyno=cf.policyno)" +
					"                                                   " +
					" where cf.endorseno=? ";
			// Fee rows of the endorsement take the origin fee values with no nvl, matched on
			// policyno alone.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, certino);
			dbPool.executePreparedUpdate();
			//更新prppitemkind的保费信息
			//获取险别的保额保费，用origin原始表的数据更新
			sql = "update prppitemkind ck " +
					"                                                " +
					"set (ck.notaxpremium,         "                +    
					"                                                       " +
					"ck.taxfee                                     " +        
					"                                               " +
					")=(select nvl(o.notaxpremium,0),nvl(o.taxfee,0)       "         +               
					"                                                " +
					"from prpcitemkindorigin o where o.policyno=ck.policyno and o.itemkindno=ck.itemkindno)  " +
					"                                              " +             
					"where ck.endorseno=? " ;
			// Item kinds are matched on policyno and itemkindno. nvl writes 0 where the origin
			// value is null, but an item kind with no origin row still gets NULL.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, certino);
			dbPool.executePreparedUpdate();
		}else{
			//用前一条批单的数据进行更新
			String preEndorseno = certino;
			String number = "";
			int no = 0;
			
			// The counter is everything after the first "-", so "ABC-05" gives "05" and "A-B-05"
			// gives "B-05".
			number = preEndorseno.substring(preEndorseno.indexOf("-")+1);
			
			// Steps back one endorsement from the two-digit counter after the last "-" in certino.
			// Example: "ABC-05" gives "05", then 5 - 1 = 4. Anything non-numeric after the dash
			// makes parseInt throw.
			no = (Integer.parseInt(number))-1;
			
			// Re-pads the counter to two digits so the key matches the stored form. Example: 4
			// becomes "04" and 12 becomes "12". Values of 100 or more keep all their digits.
			if (no<10){
				// A counter of "00" gives -1, which this branch turns into "0-1".
				number = "0"+no;
			}else{
				number = no+"";
			}
			
			// Keeps everything before the first "-" and appends the decremented counter. Example:
			// "ABC-05" becomes "ABC-04". A certino with no dash makes indexOf return -1, so
			// substring(0, -1) throws.
			preEndorseno = certino.substring(0,preEndorseno.indexOf("-"));
			// Example: "ABC-12" gives the prefix "ABC" and the counter 11, so the previous
			// endorsement is "ABC-11".
			preEndorseno = preEndorseno+"-"+number;
			// The new endorsement's running total is the previous endorsement's sum plus its
			// change. Example: a previous sum of 1000 with a change of -200 gives 800. If either
			// operand is null, nvl turns the whole result into 0, not into the other operand.
			sql = "update prppmain cm                                    "+
				"                                               " +
					"set (cm.sumnotaxpremium," +
					"                                                          " +
					" cm.sumtaxfee"+
					" )=(select nvl(pm.sumnotaxpremium+pm.chgnotaxpremium,0) "+
					", nvl(pm.sumtaxfee+pm.chgtaxfee,0)"+
					"   "+
					"                            " +
					"from prppmain pm                                            "+
					"                  " +
					"where pm.endorseno=?)  "+
					"where cm.endorseno=? ";
			// The previous endorsement's number fills the subquery and certino fills the outer
			// filter. When no previous row exists, both sums become NULL.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, preEndorseno);
			dbPool.setString(2, certino);
			dbPool.executePreparedUpdate();
			
			// Each column is the previous endorsement's value plus its change, with no nvl, so a
			// null on either side makes that column null. Example: 900 plus a change of -100 gives
			// 800. The match is on endorseno alone, so the previous endorsement must have at most
			// one fee row.
			sql = "update prppfee cf     " +
					"                                               " +
					"set (cf.notaxpremium1,                   " +
					"                                                   " +
					"cf.taxfee1,                              " +
					"                                              " +
					"cf.notaxpremium2,                   "+
					"                                                   " +
					"cf.taxfee2,                              " +
					"                                              " +
					"cf.notaxpremium,                    "+
					"                                                   " +
					"cf.taxfee)=(select pf.notaxpremium1 " +
					"                                   " +
					"+ pf.chgtaxpremium1," +
					"                                                 " +
					"pf.taxfee1 + pf.chgtaxfee1 ,       " +
					"                                                 " +
					"pf.notaxpremium2 + pf.chgtaxpremium2 ," +
					"                                                 " +
					"pf.taxfee2 + pf.chgtaxfee2 ,        " +
					"                                                 " +
					"pf.notaxpremium + pf.chgtaxpremium ," +
					"                                                 " +
					"pf.taxfee + pf.chgtaxfee"           +
					"                                                  " +
					"from prppfee pf" +
					"                                                " +
					" where pf.endorseno=?)" +
					"                                               " +
					"where cf.endorseno=? ";
			// Binds the previous endorsement for the subquery and certino for the rows being set.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, preEndorseno);
			dbPool.setString(2, certino);
			dbPool.executePreparedUpdate();
			
			// The previous endorsement's item kinds are matched by itemkindno only. An item kind
			// with no counterpart in the previous endorsement gets null from the subquery.
			sql = "update prppitemkind ck                  "+
					"                                                " +
					"set (ck.notaxpremium,                                 "+
					"                                                   " +
					"ck.taxfee)=(select pm.notaxpremium + pm.chgnotaxpremium,  "+
					"                                 " +
					"                  "+
					"pm.taxfee+ pm.chgtaxfee                         " +
					"         " +
					"from prppitemkind pm                  "          +      
					"                                " +
					"where pm.endorseno=?" +
					"                " +
					"and pm.itemkindno=ck.itemkindno)                   "+
					"                               " +
					"where ck.endorseno=?";
			// Example: a previous no-tax premium of 400 with a change of 50 gives 450.
			dbPool.prepareStatement(sql);
			dbPool.setString(1, preEndorseno);
			dbPool.setString(2, certino);
			dbPool.executePreparedUpdate();
		}
		
		// Runs on both branches. An 'I'-flagged item kind that has a tax flag but no amount after
		// the updates above gets zeros, so it is not left null.
		sql = " update prppitemkind set notaxpremium = 0,taxfee=0 where taxflag is not null and notaxpremium is null" +
				" and flag like 'I%' and endorseno=? ";
		// certino limits the zero fill to the current endorsement. Rows whose flag does not start
		// with 'I' keep their null.
		dbPool.prepareStatement(sql);
		dbPool.setString(1, certino);
		dbPool.executePreparedUpdate();
	}

	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal. A null value stays
	 * null.
	 */
	private static String escapeSqlLiteral(String value) {
		// Example: "AB'C" becomes "AB''C". It builds the three BLEndorse query conditions in
		// updateCMainForE, where the policy number is placed inside quotes.
		return value == null ? null : value.replace("'", "''");
	}
	

	
	//*********************************************************************************************************
	//以下是保费分离相关的处理方法，调用存储过程。
	//*********************************************************************************************************
	
	
	/**
	 * 保费分离。
	 * 用存储过程进行调用，简化代码量
	 */
	public String priceTaxSeparate(DbPool dbpool, String bizType, String bizNo) throws Exception{

		// Returns the message priTaxSepForPremium gives back, which is the empty string it starts
		// with unless that helper throws.
		String p_message="";
		// 保费分离 ---all 
		p_message = this.priTaxSepForPremium(dbpool ,bizType ,bizNo);
		return p_message;
	}
	
	/**
	 * Runs the separation procedures for one business number. For 'O', bizNo is a policy number
	 * whose proposals are looked up in prpcmain. For 'E', it is an endorsement number.
	 */
	private String priTaxSepForPremium(DbPool dbpool, String bizType, String bizNo) throws Exception {
		
		String p_message= "";

		// rs stays null on the 'E' path, which is why the finally block checks it before closing.
		ResultSet rs = null;

		// The connection comes from the data source named by the DDCCDATASOURCE property, which is
		// separate from dbpool's statements.
		Connection conn = dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE")).getConnection();

		CallableStatement cs = null;
		
		CallableStatement csT = null;
		
		try {
			// For 'O', every proposal linked to the policy is separated first, and then the policy
			// itself. Any bizType other than 'O' or 'E' leaves cs null, so the call below throws.
			if ("O".equals(bizType)) {
				// The proposal lookup runs on dbpool's own statement, while the procedures run on
				// conn.
				String sql = "select proposalno from prpcmain where policyno=?";
				dbpool.prepareStatement(sql);
				dbpool.setString(1, bizNo);
				rs = dbpool.executePreparedQuery();
				// Each prpcmain row with this policy number gives one proposal call, and all of
				// them run before the policy procedure is prepared.
				while(rs.next()){  //逐个分离投保单保费
					// A new call is prepared for each row, and only the last one is closed in
					// finally.
					csT = conn.prepareCall("{call proc_priceTaxSeparateT(?)}");
					csT.setString(1, rs.getString(1));
					csT.execute(); //分离投保单保费  
				}
				cs = conn.prepareCall("{call proc_priceTaxSeparateCori(?)}");//分离保单保费  
			} else if ("E".equals(bizType)) {
				cs = conn.prepareCall("{call proc_priceTaxSeparateE(?)}");//分离批单保费
			}

			// bizNo is the single procedure argument on both paths.
			cs.setString(1, bizNo);

			cs.execute();

		} catch (Exception e) {
			logger.error("保费价税分离出现异常！", e);
			throw e;
		} finally {
			// The statements and the result set are closed whether or not a step failed. Procedure
			// calls that already ran are not undone here.
			if(cs != null){
				cs.close();
			}

			if(csT != null){
				csT.close();
			}

			if(rs != null){
				rs.close();
			}
		}
		return p_message;
	}
	
	
	/**
	 * 保单，计算保额保费合计
	 * @param dbpool
	 * @param bizNo
	 * @throws Exception 
	 */
	private Map<String ,Double> totalPremium_O(DbPool dbpool ,String bizNo) throws Exception{
		
		// Totals the policy's origin item kinds into three keys. The two aggregates are cross
		// joined and each gives one row, so the query yields one row. Example: no-tax premiums of
		// 100 and 200, taxes of 6 and 12, and one noTaxFlag '2' item kind with premium 50 give
		// 300, 18 and 50.
		Map<String ,Double> totalMap = new HashMap<String ,Double>();
		
		// 合计sql语句
		final String sqlStr  = "select t1.sumNoTaxPremium, t1.sumTaxFee, t2.sumZeroTaxPremium "
		 + "from (select sum(noTaxPremium) sumNoTaxPremium, sum(taxFee) sumTaxFee from prpcitemkindorigin where policyno = ?) t1, "
		 + "(select sum(premium) sumZeroTaxPremium from prpcitemkindorigin where policyno = ? and noTaxFlag = '2') t2";
		
		ResultSet resultSet;
		try {
			dbpool.prepareStatement(sqlStr);// creat PrepareStatement
			dbpool.setString(1, bizNo);// 设置参数
			dbpool.setString(2, bizNo);// 设置参数
			resultSet = dbpool.executePreparedQuery();// 返回结果变量
			
			if (resultSet.next()) {
				// getDouble returns 0 for SQL NULL, so an empty sum is stored as 0. The null check
				// never fires.
				Double sumZeroTaxPremium = resultSet.getDouble("sumZeroTaxPremium");
				if(sumZeroTaxPremium==null){
					sumZeroTaxPremium=0d;
				}
				// 按列名取出
				totalMap.put("sumNoTaxPremium", resultSet.getDouble("sumNoTaxPremium"));
				totalMap.put("sumTaxFee", resultSet.getDouble("sumTaxFee"));
				totalMap.put("sumZeroTaxPremium", sumZeroTaxPremium);
			}
			
			// The result set is closed only on success. The catch logs and rethrows.
			resultSet.close();
			
			return totalMap;
		} catch (Exception e) {
			logger.error("合计不含税总保费、税额、免税总保费出现异常", e);
			throw e;// 异常处理
		}
	}
	
	
	/**
	 * 更新prpcmainOrigin
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @param totalMap
	 * @throws Exception 
	 */
	private void updatePrpCmainOrigin(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception{
		
		// Writes the map's three totals to the policy's origin main row, binding in SET order and
		// then the policy number.
		String updateSQL = "update prpcmainorigin set sumNoTaxPremium = ?, sumTaxFee = ?, sumZeroTaxPremium = ? "
			+ ""
			+ "where policyno = ?";
		
		try {
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			int index = 1;
			dbpool.setDouble(index++, totalMap.get("sumNoTaxPremium"));
			dbpool.setDouble(index++, totalMap.get("sumTaxFee"));
			dbpool.setDouble(index++, totalMap.get("sumZeroTaxPremium"));
			dbpool.setString(index++, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("更新基本信息出现异常", e);
			throw e;
		}
	}
	
	
	/**
	 * 更新prppmain
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @param totalMap
	 * @throws Exception 
	 */
	private void updatePrppmain(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception{
		
		// Stores the totals as the endorsement's change columns, so the map's sum keys become chg
		// values. Example: a no-tax total of -30 from totalPremium_E is written as chgnotaxpremium
		// -30.
		String updateSQL = "update prppmain set chgnotaxpremium = ?, chgtaxfee = ?, chgzerotaxpremium = ? "
			+ ""
			+ "where endorseno = ?";
		
		try {
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			int index = 1;
			dbpool.setDouble(index++, totalMap.get("sumNoTaxPremium"));
			dbpool.setDouble(index++, totalMap.get("sumTaxFee"));
			dbpool.setDouble(index++, totalMap.get("sumZeroTaxPremium"));
			dbpool.setString(index++, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("更新基本信息出现异常", e);
			throw e;
		}
	}
	
	
	/**
	 * 更新prpcfeeOrigin
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @param totalMap
	 * @throws Exception 
	 */
	private void updatePrpCfeeOrigin(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception{
		
		// Only the first returned fee row supplies the rates, and every prpcfeeorigin row of the
		// policy gets the converted values below.
		String strSQL = " Select exchangeRate1,exchangeRate2 From PrpCfeeOrigin Where PolicyNo = ?" ;
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, bizNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		double exchangeRate1 = 0d;
		double exchangeRate2 = 0d;
		
		if(resultSet.next()){
			exchangeRate1 = resultSet.getDouble("exchangeRate1");
			exchangeRate2 = resultSet.getDouble("exchangeRate2");
		}
		
		// 汇率转换
		double sumNoTaxPremium = totalMap.get("sumNoTaxPremium");
		double sumTaxFee = totalMap.get("sumTaxFee");
		
		// Amounts are converted with both exchange rates and rounded to 2 places. Example: 100 ×
		// 7.1234 gives 712.34. A missing fee row leaves both rates at 0, so the converted values
		// become 0.
		double sumNoTaxPremium1 = Str.round(sumNoTaxPremium * exchangeRate1 , 2);
		double sumNoTaxPremium2 = Str.round(sumNoTaxPremium * exchangeRate2 , 2);
		double sumTaxFee1 = Str.round(sumTaxFee * exchangeRate1 , 2);
		double sumTaxFee2 = Str.round(sumTaxFee * exchangeRate2 , 2);
		
		// noTaxPremium and taxFee get the unconverted totals. The 1 and 2 columns get them
		// multiplied by exchangeRate1 and exchangeRate2.
		String updateSQL = "update prpcfeeorigin "+
						"set noTaxPremium1 = ?, "+
						"taxFee1 = ?, "+
						"noTaxPremium2 = ?, "+
						"noTaxPremium = ?, "+
						"taxFee = ?, "+
						"taxFee2 = ? "+
						"where policyNo = ?";
		try {
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			int index = 1;
			dbpool.setDouble(index++, sumNoTaxPremium1);
			dbpool.setDouble(index++, sumTaxFee1);
			dbpool.setDouble(index++, sumNoTaxPremium2);
			
			// The bind order follows the SET list, which puts noTaxPremium and taxFee before
			// taxFee2.
			dbpool.setDouble(index++, sumNoTaxPremium);
			dbpool.setDouble(index++, sumTaxFee);
			dbpool.setDouble(index++, sumTaxFee2);
			
			dbpool.setString(index++, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("更新保单保额保费出现异常", e);
			throw e;
		}
	}
	
	
	/**
	 * 更新prppfee
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @param totalMap
	 * @throws Exception 
	 */
	private void updatePrpPfee(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception{
		
		// Applies the same conversion to an endorsement. Rates come from the first prppfee row of
		// the endorsement, and both stay 0 if it has none, which turns every converted value into
		// 0.
		String strSQL = " Select exchangeRate1,exchangeRate2 From prppfee Where endorseno = ?" ;
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, bizNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		double exchangeRate1 = 0d;
		double exchangeRate2 = 0d;
		
		if(resultSet.next()){
			exchangeRate1 = resultSet.getDouble("exchangeRate1");
			exchangeRate2 = resultSet.getDouble("exchangeRate2");
		}
		
		resultSet.close();
		// 汇率转换
		double sumNoTaxPremium = totalMap.get("sumNoTaxPremium");
		double sumTaxFee = totalMap.get("sumTaxFee");
		
		// Example: a no-tax change of -30 at rate 7.1 gives -213.0 after rounding.
		double sumNoTaxPremium1 = Str.round(sumNoTaxPremium * exchangeRate1 , 2);
		double sumNoTaxPremium2 = Str.round(sumNoTaxPremium * exchangeRate2 , 2);
		double sumTaxFee1 = Str.round(sumTaxFee * exchangeRate1 , 2);
		double sumTaxFee2 = Str.round(sumTaxFee * exchangeRate2 , 2);
		
		// Every prppfee row of the endorsement gets the same change values. The unconverted totals
		// go to chgnotaxpremium and chgtaxfee.
		String updateSQL = "update prppfee "+
					"set chgnotaxpremium1 = ?, "+
					"chgtaxfee1 = ?, "+
					"chgnotaxpremium2 = ?, "+
					"chgnotaxpremium = ?, "+
					"chgtaxfee = ?, "+
					"chgtaxfee2 = ? "+
					"where Endorseno = ? ";

		try {
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			int index = 1;
			dbpool.setDouble(index++, sumNoTaxPremium1);
			dbpool.setDouble(index++, sumTaxFee1);
			dbpool.setDouble(index++, sumNoTaxPremium2);
			
			// Binds in the same order as the SET list, where chgnotaxpremium and chgtaxfee come
			// before chgtaxfee2.
			dbpool.setDouble(index++, sumNoTaxPremium);
			dbpool.setDouble(index++, sumTaxFee);
			dbpool.setDouble(index++, sumTaxFee2);
			
			dbpool.setString(index++, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("更新保单保额保费出现异常", e);
			throw e;
		}
	}
	/**
	 * 更新分摊信息
	 * @param dbpool
	 * @param bizNo
	 * @param totalMap
	 * @throws Exception 
	 */
	private void updatePrpCplan_O(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception {
		
		String updateSQL = "";
		
		
	}
	
	private void updatePrpCplan_E(DbPool dbpool ,String bizNo ,Map<String ,Double> totalMap) throws Exception{
		
	}
	
	
	/**
	 * 费用的价税分离。
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @throws Exception 
	 */
	private void priTaxSepForExpense_O(DbPool dbpool ,String bizNo) throws Exception{
		
		
	}
	
	private void priTaxSepForExpense_E(DbPool dbpool ,String bizNo) throws Exception{
		
	}
	
	
	
	/**
	 * 分摊费用的分离。
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @throws Exception 
	 */
	private void priTaxSepForCoins_O(DbPool dbpool ,String bizNo) throws Exception{
		
		
		try {
			// Calls the coinsurance separation procedure for a policy on the DDCCDATASOURCE
			// connection. Any failure is logged and rethrown.
			Connection conn = dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE")).getConnection();

			CallableStatement cs = null;
			CallableStatement csCoins = null;
			
			cs = conn.prepareCall("{call proc_priceTaxSeparateCoinsCori(?)}");
			cs.setString(1, bizNo);
			cs.execute();




			return ;
		} catch (Exception e) {
			logger.error("联共保价税分离出现异常", e);
			throw e;
		}
	}
	
	/**
	 * Endorsement counterpart that passes the endorsement number to the endorsement coinsurance
	 * procedure on the same data source.
	 */
	private void priTaxSepForCoins_E(DbPool dbpool ,String bizNo) throws Exception{
		
		
		try {
			Connection conn = dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE")).getConnection();

			CallableStatement cs = null;
			CallableStatement csCoins = null;
			
			cs = conn.prepareCall("{call proc_priceTaxSeparateCoinsE(?)}");
			cs.setString(1, bizNo);
			cs.execute();
			return ;
		} catch (Exception e) {
			logger.error("联共保价税分离出现异常", e);
			throw e;
		}
		
	}
	
	
	/**
	 * 保单录入，插入临时表
	 * @throws Exception 
	 */
	public void inserHisItemKind_o(DbPool dbpool ,String bizNo) throws Exception{
		
		// Copies the policy's origin item kinds, keyed by policy number, into the temporary table.
		// Nothing here removes rows, so repeated calls add duplicates.
		String updateSQL = "insert into prphitemkindtemp(bizNo, RiskCode, " +
				"ItemKindNo" +
				",KindCode, KindName," +
				"ItemNo,"+
				" ItemCode, ItemDetailName, Premium ) "+
	"select policyno, RiskCode, ItemKindNo, " +
		" KindCode, KindName," +
		"ItemNo," +
		" ItemCode, ItemDetailName, Premium  from prpcitemkindorigin where policyno = ?";
		
		try {
			// The policy number is both the filter and the bizNo of the copied rows, so the
			// temporary rows are tagged by policy.
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			dbpool.setString(1, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("插入临时表数据异常", e);
			throw e;
		}
	}
	
	/**
	 * 批单录入，插入临时表
	 * @throws Exception 
	 */
public void inserHisItemKind_p(DbPool dbpool ,String bizNo) throws Exception{
		
		// Endorsement version: it is keyed by endorsement number and stores chgpremium as Premium.
		String updateSQL = "insert into prphitemkindtemp(bizNo, RiskCode, " +
				"ItemKindNo" +
	",KindCode, KindName," +
	"ItemNo,"+
	" ItemCode, ItemDetailName, Premium ) "+
	"select endorseno, RiskCode, ItemKindNo," +
	" KindCode, KindName," +
	"ItemNo," +
	" ItemCode, ItemDetailName, chgpremium  from prppitemkind where endorseno= ?";
		
		try {
			// Rows are tagged with the endorsement number, and Premium receives the change
			// premium, which can be negative.
			dbpool.prepareStatement(updateSQL);// creat PrepareStatement
			
			dbpool.setString(1, bizNo);
			
			dbpool.executePreparedUpdate();
			
		} catch (Exception e) {
			logger.error("插入临时表数据异常", e);
			throw e;
		}
	}




	/**
	 * 根据保单号号码查询分摊信息
	 * @param dbpool,iPolicyNo
	 * @return
	 * @throws Exception 
	 */
	public Vector<PrpCplanSchema> findPrpCplanByOnlyPolicyNo(DbPool dbpool ,String iPolicyNo) throws Exception{
		return new Vector<PrpCplanSchema>();
	}
	
	/**
	 * 根据批单号号码查询分摊信息
	 * @param dbpool,endorseNo
	 * @return
	 * @throws Exception 
	 */
public Vector<PrpCplanSchema> findPrpCplanByOnlyEndorseNo(DbPool dbpool ,String endorseNo) throws Exception {
		return new Vector<PrpCplanSchema>();
	}
	
	
	/**
	 * 更新分摊的保费数据，保单+批单统一处理
	 * @param dbpool
	 * @param prpCplanSchema
	 * @throws Exception 
	 */
	private void dbUpdatePrpCplan(DbPool dbpool ,PrpCplanSchema prpCplanSchema) throws Exception{
		
		String updateSQL = "update prpcplan "+
							"set NoTaxPremium = ?, "+
							"Taxfee = ?, "+
							"ZeroTaxPremium = ?, "+
							" "+
							"where policyNo = ? and serialNo=? ";
		
	}
	
	
	/**
	 * 批单，计算保额保费合计
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @throws Exception 
	 */
	private Map<String ,Double> totalPremium_E(DbPool dbpool ,String bizNo) throws Exception{
		
		// Endorsement version of totalPremium_O. It sums the change columns of the endorsement's
		// item kinds, so totals can be negative. Example: changes of -50 and 20 give -30, and a
		// noTaxFlag '2' change of 10 gives a zero-tax total of 10.
		Map<String ,Double> totalMap = new HashMap<String ,Double>();
		
		// 合计sql语句
		final String sqlStr  = "select t1.sumNoTaxPremium, t1.sumTaxFee, t2.sumZeroTaxPremium "
		 + "from (select sum(chgnotaxpremium) sumNoTaxPremium, sum(chgtaxfee) sumTaxFee from prppitemkind where endorseno = ?) t1, "
		 + "(select sum(chgpremium) sumZeroTaxPremium from prppitemkind where endorseno = ? and noTaxFlag = '2') t2";
		
		ResultSet resultSet;
		try {
			dbpool.prepareStatement(sqlStr);// creat PrepareStatement
			dbpool.setString(1, bizNo);// 设置参数
			dbpool.setString(2, bizNo);// 设置参数
			resultSet = dbpool.executePreparedQuery();// 返回结果变量
			
			if (resultSet.next()) {
				// As in the policy version, getDouble returns 0 for NULL, so an endorsement with
				// no tax-free item kinds gets 0.
				Double sumZeroTaxPremium = resultSet.getDouble("sumZeroTaxPremium");
				if(sumZeroTaxPremium==null){
					sumZeroTaxPremium=0d;
				}
				// 按列名取出
				totalMap.put("sumNoTaxPremium", resultSet.getDouble("sumNoTaxPremium"));
				totalMap.put("sumTaxFee", resultSet.getDouble("sumTaxFee"));
				totalMap.put("sumZeroTaxPremium", sumZeroTaxPremium);
			}
			
			resultSet.close();
			
			return totalMap;
		} catch (Exception e) {
			logger.error("合计不含税总保费、税额、免税总保费出现异常", e);
			throw e;// 异常处理
		}
	}
	
	public void updateExpense_O(DbPool dbpool, PrpCexpenseOriginSchema expense)
			throws Exception {

	}
	
	public void updateExpense_E(DbPool dbpool, PrpPexpenseSchema Pexpense)
			throws Exception {

	}
	/**
	 * 更新保单共保明细信息。
	 * 
	 * */
	private void updateCcoinsDetailOrigin(DbPool dbpool ,PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema) throws Exception{
		
		String updateSQL = "update prpccoinsdetailorigin set " +
				"coinsnotaxpremium = ?, " +
				"coinstaxfee = ?, " +
				"operatenotaxfee = ?," +
				"OperateTaxrate=?, " +
				"operatetaxfee =?," +
				"agenttaxfee=?," +
				"agentnotaxfee=?," +
				"coinszerotaxpremium=?," +
				"OperateZeroTaxFee=?," +
				"AgentZeroTaxFee=? " +
				" where policyno = ? and serialno=? and currency=? ";

	}
	
	/**
	 * 更新批单共保明细信息。
	 * 
	 * */
	private void updatePcoinsDetail(DbPool dbpool ,PrpPcoinsDetailSchema prpPcoinsDetailSchema) throws Exception{
		
		String updateSQL = "update prpccoinsdetailorigin set " +
			"ChgAgentNoTaxFee = ?, " +
			"ChgAgentTaxfee = ?,"+
			"ChgAgentZeroTaxFee=?, "+
			"ChgCoinsNoTaxPremium =?,"+
			"ChgCoinsZeroTaxPremium=?,"+
			"ChgOperateNoTaxFee=?,"+
			"ChgOperateZeroTaxFee=?,"+
			"ChgOperateTaxfee=?,"+
			"ChgCoinsTaxfee=? "+
			" where policyno = ? and serialno=? and currency=? ";
	}
	
	/**
	 * 获取保单费用对象
	 * 
	 * @param dbpool
	 * @param policyNo
	 * @param feeType
	 * @return
	 * @throws Exception 
	 */
	public PrpCexpenseOriginSchema getExpense_O(DbPool dbpool ,String policyNo ,String feeType) throws Exception{
		
		return new PrpCexpenseOriginSchema();
	}
	
	public PrpPexpenseSchema getExpense_E(DbPool dbpool ,String EndorseNo ,String feeType) throws Exception{
		
		return new PrpPexpenseSchema();
	}
	
	/**
	 * 获取共保的费用列表
	 */
  public ArrayList<CoinsDetailDto> generateCoinsDetailList_O(String coinsuranceFlag, String coinslinkFlag,
        BLPrpCcoinsOrigin cCoinsOrigin,BLPrpCcoinsDetailOrigin cCoinsDetailOrigin) throws Exception{

	  return new ArrayList<CoinsDetailDto>();
 }
	
	/**
	 * Builds one CoinsDetailDto for each endorsement coins detail row that passes the flag filter,
	 * in detail order, using the change amounts and a share taken from the matching coins row. The
	 * first loop indexes the coins rows and totals their rates. The second builds the DTOs.
	 */
	public ArrayList<CoinsDetailDto> generateCoinsDetailList_E(String coinsFlag , String CoinslinkFlag ,BLPrpPcoins blPrpPcoins,BLPrpPcoinsDetail blPrpPcoinsDetail ) throws Exception{
		
		PrpPcoinsSchema prpPcoinsSchema = null;
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
		CoinsDetailDto coinsDetailDto = null;
		ArrayList<CoinsDetailDto> coinsDetailList = new ArrayList<CoinsDetailDto>();
	    Map<String ,PrpPcoinsSchema> coinsMap = new HashMap<String ,PrpPcoinsSchema>();
	    
		// This adds only the rates of coinsType 1 and 2, each rounded to 2 places. Example: 60 and
		// 40 give 100. The total is the divisor for the shares below.
		double sumCoinsRate = 0 ;
		 for(int j =0 ;j < blPrpPcoins.getSize();j++){
			 prpPcoinsSchema = blPrpPcoins.getArr(j);
			 // Details are joined to their coins row by serialNo. A duplicate serialNo keeps the
			 // last row.
			 coinsMap.put( prpPcoinsSchema.getSerialNo() , prpPcoinsSchema);
			 // getCoinsType must not be null, since equals is called on it.
			 if (prpPcoinsSchema.getCoinsType().equals("1") || prpPcoinsSchema.getCoinsType().equals("2")) {
                // Example: rates of "60.004" and "40" are rounded to 60.0 and 40.0 and added to
                // 100.0. coinsType 3 rows are left out of the total.
                sumCoinsRate += Str.round(Double.parseDouble(ChgData.chgStrZero(prpPcoinsSchema.getCoinsRate())),2);
			 }
		 }
		 
		for(int i=0; i<blPrpPcoinsDetail.getSize(); i++){

			prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
			// A detail whose serialNo has no coins row gives null, which throws on getCoinsType.
			prpPcoinsSchema = coinsMap.get( prpPcoinsDetailSchema.getSerialNo());
			// Rows with coinsFlag 2 and coinsType 3 are always excluded. The other clauses pick
			// rows by the flag pairs, and with link flag 2 only coinsType 1 rows are kept.
			if (!(coinsFlag.equals("2") && prpPcoinsSchema.getCoinsType().equals("3"))
					&& ((coinsFlag.equals("1") && !CoinslinkFlag.equals("2"))
					|| (coinsFlag.equals("2") && !CoinslinkFlag.equals("2"))||
					(CoinslinkFlag.equals("1") && coinsFlag.equals("0"))||
					(CoinslinkFlag.equals("2") && prpPcoinsSchema.getCoinsType().equals("1")))) 
			{

				// Traces of the filter: coinsFlag "1" with link "0" keeps every coinsType, and so
				// does coinsFlag "0" with link "1". coinsFlag "0" with link "0" matches no clause
				// and drops the row. coinsFlag "2" with link "2" keeps only coinsType 1.
				coinsDetailDto = new CoinsDetailDto();
			    // Amounts come from the detail's change fields, so the DTO carries the
			    // endorsement's changes rather than running totals, and its business number is the
			    // endorsement number.
			    coinsDetailDto.setAgentFee(Double.parseDouble(ChgData.chgStrZero(prpPcoinsDetailSchema.getChgAgentFee()))); //经济费
			    coinsDetailDto.setBusinessNo(prpPcoinsDetailSchema.getEndorseNo());
			    coinsDetailDto.setCoinsAmount(Double.parseDouble(ChgData.chgStrZero(prpPcoinsDetailSchema.getChgCoinsAmount()))); //保额
			    coinsDetailDto.setCoinsCode(prpPcoinsDetailSchema.getCoinsCode());
			    
			     // With link flag 2 the share is set to 1.
			     if (CoinslinkFlag.equals("2")) {
			    	       coinsDetailDto.setCoinsRate(1d);
			   }
			    else
			   {
                  if (coinsFlag.equals("2") && !CoinslinkFlag.equals("2"))
        	      {
			           // With coinsFlag 2 the share is normalised by the type 1 and 2 total.
			           // Example: 30 / 100 gives 0.3. A zero total gives Infinity or NaN.
			           coinsDetailDto.setCoinsRate(Double.parseDouble(ChgData.chgStrZero(prpPcoinsSchema.getCoinsRate()))/sumCoinsRate); //分摊比例
                  } else {
			           // Otherwise the rate is read as a percentage. Example: 25 gives 0.25.
			           coinsDetailDto.setCoinsRate(Double.parseDouble(ChgData.chgStrZero(prpPcoinsSchema.getCoinsRate()))/100.0); //分摊比例
			      }
		      }
			    coinsDetailDto.setCurrency(prpPcoinsDetailSchema.getCurrency());
			    coinsDetailDto.setOperateFee(Double.parseDouble(ChgData.chgStrZero(prpPcoinsDetailSchema.getChgOperateFee()))); //本地费
			    coinsDetailDto.setCoinsPremium(Double.parseDouble(ChgData.chgStrZero(prpPcoinsDetailSchema.getChgCoinsPremium()))); //保费			    
			    coinsDetailDto.setSerialNo(prpPcoinsDetailSchema.getSerialNo());
			   
			    coinsDetailList.add(coinsDetailDto);
			}
		}
		 // Logged once after the loop, even when no row passed the filter.
		 logger.info("生成投保单的共保人信息，成功！");
		return coinsDetailList;
	}
	
	
	/**
	 * 更新保单佣金信息。
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void updateCommission_O(DbPool dbpool, String bizNo)
		throws UserException, Exception{
		

	}
	
	/**
	 * 更新保单佣金信息。
	 * 
	 * @param dbpool
	 * @param bizNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void updateCommission_E(DbPool dbpool, String bizNo)
			throws UserException, Exception{
	
		
	}
	
	private void dbUpdateCommission(DbPool dbpool, PrpCommissionSchema prpCommissionSchema) throws Exception{
		
	}
	

	
	
 
}
