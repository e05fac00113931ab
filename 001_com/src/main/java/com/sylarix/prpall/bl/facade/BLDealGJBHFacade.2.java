package com.sylarix.prpall.bl.facade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Each DealGJBH* method finds the policy numbers for one table, saves each
 * policy through its matching save method, and logs progress.
 */
public class BLDealGJBHFacade extends Action {


	/**
	 * Copies prppmainagri rows into the GJ tables one policy at a time on the DDCCDATASOURCE pool.
	 * Always returns null; failures are rethrown after the rollback.
	 */
	public String DealGJBHpmainagri() throws UserException, Exception {
		// Selects each distinct policy in prppmainagri that has a prpphead row with underwriteflag
		// 1 or 3 and endordate before 2014-08-01. It skips one fixed policy number and any policy
		// already in prpgjmainagri, so a rerun only picks up policies not yet copied. The other
		// DealGJBH* queries have no such filter and return the same policies again on a rerun.
		String sql = " select distinct(policyno) from prppmainagri cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') and cm.policyno!='231083411002008000036' and cm.policyno not in(select policyno from prpgjmainagri)";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		// Kept outside the loop so the catch block can print the policy that failed. It stays
		// empty if the failure comes before the first save.
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			// All policy numbers are read into the list, and the result set is closed, before any
			// save runs on the same dbPool.
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
			
				policyno  = cell;
				savePrpgjmainAgri(cell, dbPool);
				k++;
				// k counts the policies saved so far, so the last number printed before a failure
				// shows how far the run got.
				System.err.println("处理prppmainagri表" +k);
				// Commits after every policy, so an exception rolls back only the failing policy's
				// uncommitted work. Earlier policies stay saved.
				dbPool.commitTransaction();
			}
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	/**
	 * Same per-policy copy as DealGJBHpmainagri, for prppmain, followed by one table-wide step.
	 */
	public String DealGJBHpmain() throws UserException, Exception {
		// No exclusion of policies already copied, so a rerun passes every matching policy to
		// savePrpgjmain again.
		String sql = " select distinct(policyno) from prppmain cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
			
				policyno  = cell;
				savePrpgjmain(cell, dbPool);
				k++;
				System.err.println("处理Prpgjmain表" +k);
				dbPool.commitTransaction();
			}
			// Runs only after every policy has been saved and committed, and gets its own commit.
			// If it throws, the per-policy saves stay committed and only this step is rolled back.
			savePrpgjbhmain(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	/**
	 * Per-policy copy for prppcardevice, followed by the savePrpgjbhcardevice step.
	 */
	public String DealGJBHcardevice() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppcardevice cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				policyno = cell;
				savePrpgjcardevice(cell, dbPool);
				k++;
				System.err.println("处理prppcardevice表" +k);
				dbPool.commitTransaction();
			}
			// Same order as in DealGJBHpmain: this runs once, after all per-policy commits.
			savePrpgjbhcardevice(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppfee, with no follow-up step.
	 */
	public String DealGJBHpfee() throws UserException, Exception {
		String sql = " select distinct(policyno) from prppfee cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
			
				policyno  = cell;
				savePrpgjfee(cell, dbPool);
				k++;
				System.err.println("处理Prpgjfee表" +k);
				dbPool.commitTransaction();
			}
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppsubsidy.
	 */
	public String DealGJBHsubsidy() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppsubsidy cm where  exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				policyno = cell;
				savePrpgjsubsidy(cell, dbPool);
				k++;
				System.err.println("处理prppsubsidy表" +k);
				dbPool.commitTransaction();
			}
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppitemkind, limited to certain policies.
	 */
	public String DealGJBHitemkind() throws UserException, Exception {
		
		// Adds a second filter: the policy's prpcmain row must have a fourth othflag character
		// other than '1'. For example, othflag 'ABC1' is excluded and 'ABC0' is kept.
		String sql = " select distinct(policyno) from prppitemkind cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') and exists (select 1 from prpcmain m where substr(m.othflag,4,1)!='1' and m.policyno=cm.policyno)";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				policyno = cell;
				savePrpgjitemkind(policyno, dbPool);
				k++;
				System.err.println("处理prpgjitemkind表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	/**
	 * Per-policy copy for prppplan.
	 */
	public String DealGJBHplan() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppplan cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				policyno = cell;
				savePrpgjplan(policyno, dbPool);
				k++;
				System.err.println("处理prpgjplan表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}

	
	/**
	 * Per-policy copy for prppitemkindagri.
	 */
	public String DealGJBHitemkindagri() throws UserException, Exception {
		
		// Matches prpphead on endorseno instead of policyno and leaves out endortype '19'. A
		// policy is picked if any one of its endorsements qualifies.
		String sql = " select distinct(policyno) from prppitemkindagri l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjitemkindagri(policyno, dbPool);
				k++;
				System.err.println("处理prppitemkindagri表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppengage, using the same endorsement-based filter as
	 * DealGJBHitemkindagri.
	 */
	public String DealGJBHengage() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppengage l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjengage(policyno, dbPool);
				k++;
				System.err.println("处理prppengage表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}

	
	/**
	 * Per-policy copy for prppaddress, using the endorsement-based filter.
	 */
	public String DealGJBHaddress() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppaddress l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjaddress(policyno, dbPool);
				k++;
				System.err.println("处理prppaddress表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppexpense, using the policyno-based filter.
	 */
	public String DealGJBHpexpense() throws UserException, Exception {
		String sql = " select distinct(policyno) from prppexpense cm where   exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3') and p.endordate<date'2014-08-01') ";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
			
				policyno  = cell;
				savePrpgjexpense(cell, dbPool);
				k++;
				System.err.println("处理Prpgjexpense表" +k);
				dbPool.commitTransaction();
			}
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}

	/**
	 * Per-policy copy for prppitemdevice, using the endorsement-based filter.
	 */
	public String DealGJBHitemdevice() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppitemdevice l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjitemdevice(policyno, dbPool);
				k++;
				System.err.println("处理prppitemdevice表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	/**
	 * Per-policy copy for prppprofit, using the endorsement-based filter.
	 */
	public String DealGJBHprofit() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppprofit l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and  pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjprofit(policyno, dbPool);
				k++;
				System.err.println("处理prppprofit表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	/**
	 * Per-policy copy for prppprofitdetail, using the endorsement-based filter.
	 */
	public String DealGJBHprofitdetail() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppprofitdetail l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjprofitDetail(policyno, dbPool);
				k++;
				System.err.println("处理prppprofitdetail表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	/**
	 * Per-policy copy for prpplimit, using the endorsement-based filter.
	 */
	public String DealGJBHlimit() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prpplimit l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjlimit(policyno, dbPool);
				k++;
				System.err.println("处理prpplimit表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
	
	
	/**
	 * Per-policy copy for prppcardriver, using the endorsement-based filter.
	 */
	public String DealGJBHcardriver() throws UserException, Exception {
		
		String sql = " select distinct(policyno) from prppcardriver l where exists (select 1 from prpphead pd where pd.endorseno=l.endorseno and pd.endortype<>'19' and pd.underwriteflag in ('1','3') and pd.endordate<date'2014-08-01')";
		ArrayList list = new ArrayList();
		DbPool dbPool = new DbPool();
		String policyno = "";
		int k = 0;
		dbPool.open(SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			ResultSet rsq = dbPool.query( sql);
			while (rsq.next()){
				String comcode = rsq.getString("policyno");
				list.add(comcode);
			}
			rsq.close();
			for (int i = 0;i<list.size();i++){
				String cell = (String)list.get(i);
				
				policyno = cell;
				savePrpgjcarDriver(policyno, dbPool);
				k++;
				System.err.println("处理prppcardriver表" +k);
				dbPool.commitTransaction();
			}
			dbPool.close();
		}catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			System.err.println(policyno);
			e.getStackTrace();
			throw e;
		}finally{
			dbPool.close();
		}
		return null;
	}
}
