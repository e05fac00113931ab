/*
 * Runs one fixed join of Prpcmain, prpcitemcar and prpccarshiptax, limited to tax rows flagged
 * '6Q', adds the caller's extra conditions and a sort order, and turns each result row into a
 * Hashtable keyed by lowercase column name. It opens its own DbPool on DDCCDATASOURCE, and the
 * finally block closes the result set and the pool whether the query succeeds or throws.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Vector;

public class BLCarShipTaxinfoQuery {
	/**
	 * Returns one Hashtable per matching policy, with null columns mapped to "".
	 */
	public Vector getRefusePayinfoData(String iWherePart,String ordertype) throws Exception {
		DbPool dbpool = new DbPool();
		ResultSet res = null;
		Vector vec = new Vector();
		// The base statement already holds a WHERE clause, so any caller condition is attached
		// with AND below; the (+) marks Oracle outer-join syntax on the Prpcmain side of the item
		// join.
		String strSqlStatement = 	"select " +
				"Prpcmain.policyno,"+			
				"Prpcmain.insuredname,"+
				"b.licenseno," +
				"Prpcmain.sumpremium," +
				"Prpcmain.inputdate," +
				"Prpcmain.startdate," +
				"Prpcmain.enddate," +
				"Prpcmain.handler1code," +
				"Prpcmain.operatorcode," +
				"Prpcmain.comcode," +
				"Prpcmain.agentcode from Prpcmain ,prpcitemcar b,prpccarshiptax c where Prpcmain.policyno(+)=b.policyno and Prpcmain.policyno=c.policyno and c.taxrelifflag = '6Q'";
		String orderString = "";
		try {
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        // An empty ordertype sorts by input date only; any other value adds start date as the
	        // second sort key.
	        if(ordertype.equals("")){
	        	orderString = " order by Prpcmain.inputdate ";
	        }else{
	        	orderString = " order by Prpcmain.inputdate,Prpcmain.startdate ";
	        }
	        // A blank condition adds nothing; otherwise, for example, comcode='X' becomes " and
	        // comcode='X'".
	        if(!iWherePart.trim().equals("")){
	        	iWherePart = " and " + iWherePart;
	        }
	        // Prints the full statement to standard output before running it.
	        System.out.println(strSqlStatement +iWherePart+orderString);
	        res = dbpool.query(strSqlStatement +iWherePart+orderString);
	        while(res.next()){
	        	Hashtable hash = new Hashtable();	
	        	// Each column is read twice, once to test and once to store; nulls become ""
	        	// because Hashtable.put rejects null values with NullPointerException.
	        	if(null != res.getString("policyno")){
	        		hash.put("policyno", res.getString("policyno"));
	        	}else{
	        		hash.put("policyno", "");	
	        	}
	        	if(null!=res.getString("insuredname")){
	        		hash.put("insuredname", res.getString("insuredname"));
	        	}else{
	        		hash.put("insuredname","");	
	        	}
	        	if(null!=res.getString("licenseno")){ 
	        		hash.put("licenseno", res.getString("licenseno"));
	        	}else{
	        		hash.put("licenseno", "");	
	        	}
	        	if(null!=res.getString("sumpremium")){ 
	        		hash.put("sumpremium", res.getString("sumpremium"));
	        	}else{
	        		hash.put("sumpremium", "");	
	        	}

	        	if(null!=res.getString("inputdate")){ 
	        		// Date columns keep only their first ten characters; a non-null value shorter
	        		// than ten characters throws StringIndexOutOfBoundsException and aborts the
	        		// whole query.
	        		hash.put("inputdate", res.getString("inputdate").substring(0,10));
	        	}else{
	        		hash.put("inputdate", "");	
	        	}

	        	if(null!=res.getString("startdate")){ 
	        		hash.put("startdate", res.getString("startdate").substring(0,10));
	        	}else{
	        		hash.put("startdate", "");	
	        	}
	        	if(null!=res.getString("enddate")){ 
	        		hash.put("enddate", res.getString("enddate").substring(0,10));
	        	}else{
	        		hash.put("enddate", "");	
	        	}
	        	if(null!=res.getString("handler1code")){ 
	        		hash.put("handler1code", res.getString("handler1code"));
	        	}else{
	        		hash.put("handler1code", "");	
	        	}
	        	if(null!=res.getString("operatorcode")){ 
	        		hash.put("operatorcode", res.getString("operatorcode"));
	        	}else{
	        		hash.put("operatorcode", "");	
	        	}
	        	if(null!=res.getString("comcode")){ 
	        		hash.put("comcode", res.getString("comcode"));
	        	}else{
	        		hash.put("comcode", "");	
	        	}
	        	if(null!=res.getString("agentcode")){ 
	        		hash.put("agentcode", res.getString("agentcode"));
	        	}else{
	        		hash.put("agentcode", "");	
	        	}
	        	vec.add(hash);
	        }

	        System.out.println(vec.size());
	        return vec;
		} catch (Exception e) {
			// The trace is printed and the same exception rethrown; the finally block still closes
			// the result set and pool.
			e.printStackTrace();
			throw e;
		}finally{
			if(res !=null)
				res.close();
			dbpool.close();
		}
			
	}

}
