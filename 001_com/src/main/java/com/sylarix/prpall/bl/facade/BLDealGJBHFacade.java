package com.sylarix.prpall.bl.facade;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that runs the per-table routines; each routine selects the
 * policies found in its prpp table and hands them to the matching save step.
 */
public class BLDealGJBHFacade extends Action {
	private static Logger logger = Logger.getLogger(BLDealGJBHFacade.class);

	/**
	 * Runs every per-table routine in a fixed sequence. The first routine that throws stops all
	 * later ones, because they share one try block. The exception is only printed, and the
	 * "message" forward is returned whether or not the run finished.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int rtnValue = 0;
		// Each routine opens and closes its own DbPool and commits per policy. A failure part-way
		// leaves earlier routines, and earlier policies of the failing routine, committed.
		try {
			this.DealGJBHpexpense();
			this.DealGJBHpfee();
			this.DealGJBHitemkind();
			this.DealGJBHplan();
			this.DealGJBHitemkindagri();
			this.DealGJBHengage();
			this.DealGJBHprofit();
			this.DealGJBHcardevice();
			this.DealGJBHaddress();
			this.DealGJBHitemdevice();
			this.DealGJBHcardriver();
			this.DealGJBHpmainagri();
			this.DealGJBHpmaincargo();
			this.DealGJBHpmainprop();
			this.DealGJBHfeild();
			this.DealGJBHinsurednature();
			this.DealGJBHinsuredartif();
			this.DealGJBHinsured();
			this.DealGJBHpmedcompenstandard();
			this.DealGJBHpmainloan();
			this.DealGJBHpmainliab();
			this.DealGJBHpmaincasualty();
			this.DealGJBHpmainconstruct();
			this.DealGJBHitemhouse();
			this.DealGJBHitemcarext();
			this.DealGJBHitemcar();
			this.DealGJBHpcarshiptax();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("message");
	}
	
	/**
	 * Copies each qualifying policy from prppcoinsdetail through savePrpgjcoinsdetail, then runs
	 * savePrpgjbhcoinsdetail once over the whole connection. That final step sees every per-policy
	 * row already committed.
	 */
	public String DealGJBHcoinsdetail() throws UserException, Exception{
		  // A policy qualifies only if it has at least one row in the detail table and its
		  // prpphead row has underwriteflag '1' or '3' and an endordate before the fixed cutoff.
		  // distinct makes each policy number come back once, so no policy is saved twice in one
		  // run.
		  String condtions =" select distinct(policyno) from prppcoinsdetail cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      // The connection is opened before the try. If opening fails, the exception
		      // propagates with no rollback or close attempted.
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      // All policy numbers are read into memory and the result set is closed before any
		      // save runs. The saves then use the same connection without an open cursor on it.
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      // An empty result skips the loop. No per-policy saves and no per-policy commits
		      // happen.
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         // Remembers the policy being worked on, so the catch block can print which one
		         // failed.
		         policyno1 = policyno;
		         savePrpgjcoinsdetail(policyno,dbpool);
		         count++;
		         // Progress counter printed after each policy. It equals the number of policies
		         // saved so far in this routine.
		         System.err.println("处理prppcoinsdetail表"+count);
		         
		         // Commits after every policy, so each policy's rows form their own unit. A later
		         // failure rolls back only the policy in progress; the ones before it stay
		         // written.
		         dbpool.commitTransaction();
		      }
		      
		      // Runs once after the loop, as its own unit of work. It is only reached if every
		      // per-policy save succeeded.
		      savePrpgjbhcoinsdetail(dbpool);
		      dbpool.commitTransaction();
		      dbpool.close();
		  }catch (Exception ex) {
		      
		      // Undoes only the work since the last commit, which is the failing policy or the
		      // closing bulk step. The exception is then rethrown to the caller.
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      // Runs on every path, including after the close already done in the try or catch
		      // block.
		      dbpool.close();
		  }
		  return null;
		 }
	
	
	/**
	 * Same per-policy pattern as the other routines, for prppinsured rows, saved through
	 * savePrpgjinsured. There is no trailing bulk step here.
	 */
	public String DealGJBHinsured() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppinsured cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         // Gets the shared connection, so its writes belong to the transaction committed
		         // just below.
		         savePrpgjinsured(policyno,dbpool);
		         count++;
		         System.err.println("处理prppinsured表"+count);
		         
		         // One commit per policy. After an exception, policies committed earlier in this
		         // loop are not rolled back.
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      // Rolls back the uncommitted work of the policy named in policyno1, then rethrows.
		      // In execute, this also stops every routine after this one.
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	/**
	 * Per-policy copy of prppinsuredartif rows through savePrpgjinsuredArtif. The selection and
	 * commit rules are the same as in DealGJBHinsured.
	 */
	public String DealGJBHinsuredartif() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppinsuredartif cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjinsuredArtif(policyno,dbpool);
		         count++;
		         System.err.println("处理prppinsuredartif表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	} 
	
	/**
	 * Per-policy copy of prppinsurednature rows through savePrpgjinsuredNature. The selection and
	 * commit rules are the same as in DealGJBHinsured.
	 */
	public String DealGJBHinsurednature() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppinsurednature cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjinsuredNature(policyno,dbpool);
		         count++;
		         System.err.println("处理prppinsurednature表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	/**
	 * Per-policy copy of prppitemcar rows through savePrpgjitemCar. In execute it runs after
	 * DealGJBHitemcarext.
	 */
	public String DealGJBHitemcar() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppitemcar cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjitemCar(policyno,dbpool);
		         count++;
		         System.err.println("处理prppitemcarext表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	/**
	 * Per-policy copy of prppitemcarext rows through savePrpgjitemCarExt.
	 */
	public String DealGJBHitemcarext() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppitemcarext cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjitemCarExt(policyno,dbpool);
		         count++;
		         System.err.println("处理prppitemcarext表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	/**
	 * Per-policy copy of prppitemhouse rows through savePrpgjitemHouse.
	 */
	public String DealGJBHitemhouse() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppitemhouse cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjitemHouse(policyno,dbpool);
		         count++;
		         System.err.println("处理prppitemhouse表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	/**
	 * Per-policy copy of prppfeild rows through savePrpgjfeild.
	 */
	public String DealGJBHfeild() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppfeild cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjfeild(policyno,dbpool);
		         count++;
		         System.err.println("处理prppfeild表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	} 
	
	/**
	 * Per-policy copy of prppmedcompenstandard rows through savePrpgjmedCompenStandard.
	 */
	public String DealGJBHpmedcompenstandard() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmedcompenstandard cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmedCompenStandard(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmedcompenstandard表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	} 
	
	/**
	 * Per-policy copy of prppcarshiptax rows through savePrpgjcarshipTax. It is the last routine
	 * run by execute.
	 */
	public String DealGJBHpcarshiptax() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppcarshiptax cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjcarshipTax(policyno,dbpool);
		         count++;
		         System.err.println("处理prppcarshiptax表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	/**
	 * Per-policy copy of prppmainprop rows through savePrpgjmainProp.
	 */
	public String DealGJBHpmainprop() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmainprop cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainProp(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmainprop表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	/**
	 * Per-policy copy of prppmainloan rows through savePrpgjmainLoan.
	 */
	public String DealGJBHpmainloan() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmainloan cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainLoan(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmainloan表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	
	
	
	

	/**
	 * Per-policy copy of prppmainliab rows through savePrpgjmainLiab.
	 */
	public String DealGJBHpmainliab() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmainliab cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainLiab(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmainliab表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	
	/**
	 * Per-policy copy of prppmainconstruct rows through savePrpgjmainConstruct.
	 */
	public String DealGJBHpmainconstruct() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmainconstruct cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainConstruct(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmainconstruct表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	
	
	/**
	 * Per-policy copy of prppmaincasualty rows through savePrpgjmainCasualty.
	 */
	public String DealGJBHpmaincasualty() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmaincasualty cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainCasualty(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmaincasualty表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	
	
	
	/**
	 * Per-policy copy of prppmaincargo rows through savePrpgjmainCargo.
	 */
	public String DealGJBHpmaincargo() throws UserException, Exception{
		  String condtions =" select distinct(policyno) from prppmaincargo cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		  ArrayList policyList = new ArrayList();
		  DbPool dbpool = new DbPool();
		  String policyno1 = "";
		  int count = 0;
		      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try{
		      dbpool.beginTransaction();
		      ResultSet resultSet = dbpool.query(condtions);
		      while (resultSet.next()) {
		         String policyno = resultSet.getString("policyno");
		         policyList.add(policyno);
		      }
		      resultSet.close();
		      for (int i = 0; i < policyList.size(); i++) {
		         String policyno = (String)policyList.get(i);
		         policyno1 = policyno;
		         savePrpgjmainCargo(policyno,dbpool);
		         count++;
		         System.err.println("处理prppmaincargo表"+count);
		         
		         dbpool.commitTransaction();
		      }
		  }catch (Exception ex) {
		      
		      dbpool.rollbackTransaction();
		      dbpool.close();
		      System.err.println(policyno1);
		      throw ex;
		  }
		  finally {
		      dbpool.close();
		  }
		  return null;
	}
	
	
	
	
	
}
