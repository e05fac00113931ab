/*
 * Issues and tracks serial document numbers for each number group, using a pool of free serials
 * (PrpMaxNo) and a table of taken serials (PrpMaxUse), and also works out follow-on certificate
 * suffixes from existing rows. getGroupNo turns a table name, risk code, company code and year
 * into a group number and maps it through DBPrpGroup. The five-argument getNo, getNoForCredit and
 * getNoForDeclare take the lowest pooled serial, record it against the session, and loop until
 * checkNo reports the built number unused. pickNo splits a full number into head, group and
 * serial, and pullNo rebuilds it; putNo, deleteNo and occupy rely on that split to release, drop
 * or reserve a serial. batchInitNo seeds starting serials for a whole grid of risks, companies and
 * tables.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPheadCovernote;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpGroup;
import com.sylarix.utiall.blsvr.BLPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBCommonSQL;
import com.sylarix.utiall.dbsvr.DBPrpGroup;
import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBPrpMaxUse;
import com.sylarix.utiall.dbsvr.DBUtiKey;
import com.sylarix.utiall.schema.PrpMaxNoSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Has no fields; every method creates its own database helpers, so an instance keeps nothing
 * between calls.
 */
public class Bill {
	//工单号初始化
	public void batchInitNo(Vector iRiskSchemas,Vector iCompanySchemas,Vector iTableSchemas, 
							String iYear,String iInitNo)throws SQLException,Exception,UserException{
		int intResult = 0;
		int intChgLength = 0;
		String strRiskCode = "";
		String strComCode = "";
		String strTableName = "";
    	String strYear = "";  		
		String strGroupNo = "";
		String strMaxNo = "";  
		Str str = new Str();		
		BLPrpMaxNo blPrpMaxNo = null;
		PrpMaxNoSchema prpMaxNoSchema = null;	
		DBUtiKey dbUtiKey = new DBUtiKey();			
		// The year must be exactly four characters; otherwise the method prints a message and
		// returns before anything is saved.
		if (iYear.length() != 4) {
			System.out.println("年度必须为4位!");
			return;		
		}
		// Walks every risk × company pair and, inside each pair, every table name, so three risks,
		// two companies and four tables give up to 24 pool rows.
		for (int i=0;i<iRiskSchemas.size();i++) {
			strRiskCode = (String)iRiskSchemas.get(i);
			for (int j=0;j<iCompanySchemas.size();j++) {
				strComCode = (String)iCompanySchemas.get(j);
				// One BLPrpMaxNo is created per risk/company pair and collects that pair's rows
				// for the single save after the table loop.
				blPrpMaxNo = new BLPrpMaxNo();				
				for (int k=0;k<iTableSchemas.size();k++) {
					strTableName = (String)iTableSchemas.get(k);
					//生成groupNo
	            	if (strTableName.trim().equalsIgnoreCase("fcorepolicy") || strTableName.trim().equalsIgnoreCase("fporeendor") ||
	            		strTableName.trim().equalsIgnoreCase("florepay") || strTableName.trim().equalsIgnoreCase("fzacc") ) {  
					 	// Produces "O", then the first character of the risk code, then the year,
					 	// then the first four characters of the company code. For example, risk
					 	// "0501", year "2009" and company "32000000" give "O020093200". A company
					 	// code shorter than four characters makes substring throw.
					 	strGroupNo = "O" + strRiskCode.substring(0,1) +  iYear + strComCode.substring(0,4);
					}
					else if (strTableName.trim().equalsIgnoreCase("fjsettle")) {  
			        	// Settlement groups ignore risk and company entirely, for example "2009R".
			        	strGroupNo = iYear +"R"; 
			        }
			        else {
			        	// Risk "0501", year "2009" and company "32000000" give "05012009320000".
			        	// Unlike getGroupNo, this code neither gives fcirepolicy its own prefix
			        	// nor passes the result through DBPrpGroup.getGroupNo.
			        	strGroupNo = strRiskCode + iYear + strComCode.substring(0,6);
			        }
					//根据table名称获得该表所要求的位数						
					intResult = dbUtiKey.getInfo(strTableName);  
					//使其符合此位数要求
					intChgLength = Integer.parseInt(dbUtiKey.getColLength()) - iInitNo.length(); 
					// When iInitNo is longer than the column allows, the difference is negative
					// and no row is added for that table.
					if (intChgLength >=0) {
						strMaxNo = str.newString("0",intChgLength) + iInitNo;									
						prpMaxNoSchema = new PrpMaxNoSchema();		            		
		            	prpMaxNoSchema.setGroupNo(strGroupNo);
		            	prpMaxNoSchema.setTableName(strTableName.trim());
		            	prpMaxNoSchema.setMaxNo(strMaxNo);
		            	prpMaxNoSchema.setFlag("0");
			        	blPrpMaxNo.setArr(prpMaxNoSchema); 
					}           				         		
		        }
				// Saves every row gathered for this risk/company pair in one call.
				blPrpMaxNo.save(); 			
			}
		}
	} 
	/*****************************************************************
	 * 取得未重复的工单号
	 * @param	iTableName:	表名
	 * 			iPolicyNo:	投保(保单)
	 * 			iRiskCode:	险种代码
	 * 			iComCode:	机构代码    			
	 * 			iYear:		会计年度
	 * 			iSessionID:	会话ID;
	 *****************************************************************/ 
	public String getNoForCredit (String iTableName, String iPolicyNo, String iRiskCode, String iComCode, int iYear, String iSessionID) throws UserException,SQLException,Exception {
	    // Each pass of the loop reads the group's pool, keeps the pool from emptying, deletes the
	    // lowest serial, records it in PrpMaxUse with the session id, and builds headID +
	    // iPolicyNo + the last three serial digits. A failed insert or delete starts the pass
	    // again from a fresh read. The method returns only once checkNo says the built number is
	    // unused.
	    BLPrpMaxNo bLPrpMaxNo = new BLPrpMaxNo();
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		Str str  = new Str();
		String strMaxNo = "";	//取得MaxNo
	    String strMinNo = "";	//取得MinNo
	    String strNewNo = "";	//最新取得的工单号	 
	    DBUtiKey dBUtiKey = new DBUtiKey();    
	    String strHeadID = "";	//工单抬头号
	    String strColLength = "";
	    String strBillNo = "";
	    int intResult = 0;
    	int intNoLength = 0;	//工单号位数    	
	    int intChgLength = 0;
    	int intLength = 0;  		
		//1.根据iTableName获得该表对应的 头字符
		intResult = dBUtiKey.getInfo(iTableName);
		// If the table has no key information, the method returns the empty string without
		// touching the pool.
		if (intResult != 0) return strBillNo;
		strHeadID = dBUtiKey.getHeadID();
		//2.生成groupNo
		String strYear = String.valueOf(iYear);
        // The group number is computed once and reused on every retry.
        String strGroupNo = getGroupNo(iTableName,iRiskCode,iComCode,strYear);	
		while(true) {	    
	    	//3.查看是否重复
	    	intResult = bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);	
	    	// A group with no pool rows is seeded with "001" and read again, so the lines that
	    	// follow always see at least one row.
	    	if (bLPrpMaxNo.Count == 0){
					
	  			dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo("001"); 
	            dbPrpMaxNo.setFlag("0"); 
	            dbPrpMaxNo.insert();	
	            bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);			
	    	}			
	    	//4.获取MaxNo及MinNo
	    		System.out.println("bLPrpMaxNo.MinNo is " + bLPrpMaxNo.MinNo);
	            strMaxNo = bLPrpMaxNo.MaxNo;
	            strMinNo = bLPrpMaxNo.MinNo;             
	            int intCount = bLPrpMaxNo.Count;
	    	//5.判断是否更新dbUtiMaxNo
	    	if (strMaxNo.trim().equals(strMinNo.trim())) {  	      		
	      		intNoLength = strMinNo.length();
	      		// Parsing drops the leading zeros, so "001" becomes 2 and then the string "2".
	      		int intMaxNo = Integer.parseInt(strMinNo) + 1;  		      		
	      		strMaxNo = String.valueOf(intMaxNo); //取得最大uti_maxno并作为下一个插入用
	  			//将unimaxno中将对应数转换成对应字符串
				if (!(				
						iTableName.trim().equalsIgnoreCase("fcorepolicy") ||
						iTableName.trim().equalsIgnoreCase("fporeendor") ||
						iTableName.trim().equalsIgnoreCase("florepay") ||
						iTableName.trim().equalsIgnoreCase("fzacc") ||
						iTableName.trim().equalsIgnoreCase("fcirepolicy") ||
						iTableName.trim().equalsIgnoreCase("fpireendor") ||
						iTableName.trim().equalsIgnoreCase("flirepay")
					)
	      			) {
			   		// The listed tables pad to five digits and all others to six. For example, "2"
			   		// becomes "000002" here, so a pool seeded with "001" continues at six-digit
			   		// width.
			   		intChgLength = 6 - strMaxNo.length();
	      		}
	      		else {intChgLength = 5 - strMaxNo.length();}
	      		strMaxNo = str.newString("0",intChgLength) + strMaxNo;    			    	     			
	      		dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo(strMaxNo);
	            dbPrpMaxNo.setFlag("0"); 
	            // If inserting the successor fails, the stack trace is printed and the loop
	            // restarts with a fresh read of the pool, without deleting MinNo.
	            try {
	                dbPrpMaxNo.insert();	                	                 
	            }
	            catch (SQLException sqlex) {	  
	            	sqlex.printStackTrace();	                           
	                continue;
	            }
	            catch (Exception ex) {
	            	ex.printStackTrace();	                
	                continue;
	            }
		    }
		    try {
		        // Removes the serial being issued from the free pool. If the delete fails, the
		        // loop restarts and the serial stays pooled.
		        dbPrpMaxNo.delete(strGroupNo,iTableName,strMinNo); 		        
		    }
		    catch (SQLException sqlex) {	    	
	            sqlex.printStackTrace();	               
	            continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	           	continue;
	        }
	        	        
		    // Records the issued serial as taken, with the caller's session id in TtyCode and flag
		    // "0".
		    dbPrpMaxUse.setGroupNo(strGroupNo);
	        dbPrpMaxUse.setTableName(iTableName);
	        dbPrpMaxUse.setMaxNo(strMinNo);
	        dbPrpMaxUse.setTtyCode(iSessionID);
	        dbPrpMaxUse.setFlag("0");
	        
	        try {	           
	        	dbPrpMaxUse.insert();	            
		    }
		    catch (SQLException sqlex) {		       	
	            sqlex.printStackTrace();	           
	           	continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	        	continue;
	        }
	        //6.用MinNo构成新的的工单号  	    	
	        if (bLPrpMaxNo.MinNo.length()>3) {
	        	strMinNo = bLPrpMaxNo.MinNo.substring((bLPrpMaxNo.MinNo.length()-3),
	        						bLPrpMaxNo.MinNo.length());
	        }
	        else strMinNo = bLPrpMaxNo.MinNo; 
	        // For example, head "3", policy "P1" and serial "000012" give "3P1012".
	        strNewNo = strHeadID + iPolicyNo + strMinNo;
	        //7.check新的工单号是否重复
	        if (checkNo(iTableName,strNewNo,strGroupNo,"0")) return strNewNo;
		} 		   
	} 
/*****************************************************************
	 * 取得未重复的工单号
	 * @param	iTableName:	表名
	 * 			iPolicyNo:	投保(保单)
	 * 			iRiskCode:	险种代码
	 * 			iComCode:	机构代码    			
	 * 			iYear:		会计年度
	 * 			iSessionID:	会话ID;
	 *****************************************************************/ 
	public String getNoForDeclare (String iTableName, String iPolicyNo, String iRiskCode, String iComCode, int iYear, String iSessionID) throws UserException,SQLException,Exception {
	    // Follows exactly the same steps as getNoForCredit, with the same seeding, padding and
	    // three-digit suffix; the only difference is an extra debug print of the key lookup
	    // result.
	    BLPrpMaxNo bLPrpMaxNo = new BLPrpMaxNo();
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		Str str  = new Str();
		String strMaxNo = "";	//取得MaxNo
	    String strMinNo = "";	//取得MinNo
	    String strNewNo = "";	//最新取得的工单号	 
	    DBUtiKey dBUtiKey = new DBUtiKey();
	    
	    String strHeadID = "";	//工单抬头号
	    String strColLength = "";
	    String strBillNo = "";
	    int intResult = 0;
    	int intNoLength = 0;	//工单号位数    	
	    int intChgLength = 0;
    	int intLength = 0;	
		//1.根据iTableName获得该表对应的 头字符
		intResult = dBUtiKey.getInfo(iTableName);
		System.out.println("intResult ------------- "+intResult);
		// A nonzero key-lookup result returns the empty string before any pool access.
		if (intResult != 0) return strBillNo;
		strHeadID = dBUtiKey.getHeadID();
		//2.生成groupNo
		String strYear = String.valueOf(iYear);
        String strGroupNo = getGroupNo(iTableName,iRiskCode,iComCode,strYear);	
		while(true) {	    
	    	//3.查看是否重复
	    	intResult = bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);
	    	// An empty group is seeded with "001" and read again before MinNo and MaxNo are used.
	    	if (bLPrpMaxNo.Count == 0){
					
	  			dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo("001"); 
	            dbPrpMaxNo.setFlag("0"); 
	            dbPrpMaxNo.insert();	
	            bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);			
	    	}			
	    	//4.获取MaxNo及MinNo
	    		System.out.println("bLPrpMaxNo.MinNo is " + bLPrpMaxNo.MinNo);
	            strMaxNo = bLPrpMaxNo.MaxNo;
	            strMinNo = bLPrpMaxNo.MinNo;             
	            int intCount = bLPrpMaxNo.Count;
	    	//5.判断是否更新dbUtiMaxNo
	    	if (strMaxNo.trim().equals(strMinNo.trim())) {  	      		
	      		intNoLength = strMinNo.length();
	      		int intMaxNo = Integer.parseInt(strMinNo) + 1;  		      		
	      		strMaxNo = String.valueOf(intMaxNo); //取得最大uti_maxno并作为下一个插入用
	  			//将unimaxno中将对应数转换成对应字符串
	  			
				if (!(				
						iTableName.trim().equalsIgnoreCase("fcorepolicy") ||
						iTableName.trim().equalsIgnoreCase("fporeendor") ||
						iTableName.trim().equalsIgnoreCase("florepay") ||
						iTableName.trim().equalsIgnoreCase("fzacc") ||
						iTableName.trim().equalsIgnoreCase("fcirepolicy") ||
						iTableName.trim().equalsIgnoreCase("fpireendor") ||
						iTableName.trim().equalsIgnoreCase("flirepay")
					)
	      			) {
			   		intChgLength = 6 - strMaxNo.length();
	      		}
	      		else {intChgLength = 5 - strMaxNo.length();}
	      		strMaxNo = str.newString("0",intChgLength) + strMaxNo;    			    	     			
	      		dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo(strMaxNo);
	            dbPrpMaxNo.setFlag("0"); 
	            try {
	                dbPrpMaxNo.insert();
	            }
	            catch (SQLException sqlex) {	  
	            	sqlex.printStackTrace();	                           
	                continue;
	            }
	            catch (Exception ex) {
	            	ex.printStackTrace();	                
	                continue;
	            }

		    }

		    try {
		        // A failed delete restarts the loop, and the same serial is read again on the next
		        // pass.
		        dbPrpMaxNo.delete(strGroupNo,iTableName,strMinNo); 		        
		    }
		    catch (SQLException sqlex) {	    	
	            sqlex.printStackTrace();	               
	            continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	           	continue;
	        }
	        	        
		    dbPrpMaxUse.setGroupNo(strGroupNo);
	        dbPrpMaxUse.setTableName(iTableName);
	        dbPrpMaxUse.setMaxNo(strMinNo);
	        dbPrpMaxUse.setTtyCode(iSessionID);
	        dbPrpMaxUse.setFlag("0");
	        
	        try {	           
	        	dbPrpMaxUse.insert();	            
		    }
		    catch (SQLException sqlex) {		       	
	            sqlex.printStackTrace();	           
	           	continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	        	continue;
	        }

	        //6.用MinNo构成新的的工单号
	        if (bLPrpMaxNo.MinNo.length()>3) {
	        	strMinNo = bLPrpMaxNo.MinNo.substring((bLPrpMaxNo.MinNo.length()-3),bLPrpMaxNo.MinNo.length());
	        }
	        else strMinNo = bLPrpMaxNo.MinNo; 
	        
	        // The suffix is the last three characters of the pooled serial, so numbers for one
	        // policy repeat once the serial passes 999 and checkNo must reject them.
	        strNewNo = strHeadID + iPolicyNo +strMinNo;
	        
	        //7.check新的工单号是否重复
	        if (checkNo(iTableName,strNewNo,strGroupNo,"0")) return strNewNo;
		} 		   
	} 
	/*****************************************************************
	 * 取得未重复的工单号
	 * @param	iTableName:	表名
	 *			iRiskCode:	险种代码
	 * 			iComCode:	机构代码    			
	 * 			iYear:		会计年度
	 * 			iSessionID:	会话ID;
	 *****************************************************************/ 
	public String getNo(String iTableName, String iRiskCode, String iComCode, int iYear, String iSessionID) throws UserException,SQLException,Exception {
	    // Unlike getNoForCredit, this version seeds with "000001", builds the full number with
	    // pullNo (head + group + padded serial) instead of a policy number, and after a duplicate
	    // makes five delete attempts on PrpMaxUse before trying the next serial.
	    BLPrpMaxNo bLPrpMaxNo = new BLPrpMaxNo();
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		Str str  = new Str();
		String strMaxNo = "";	//取得MaxNo
	    String strMinNo = "";	//取得MinNo
	    String strNewNo = "";	//最新取得的工单号	 
		//1.生成groupNo
		String strYear = String.valueOf(iYear);
        // The group is built before the key check, so an unknown table still runs the group lookup
        // before the empty string is returned.
        String strGroupNo = getGroupNo(iTableName,iRiskCode,iComCode,strYear);
        if (new DBUtiKey().getInfo(iTableName) != 0) return "";
        // An empty or null group from DBPrpGroup ends the call with the empty string, because no
        // pool can be addressed without one.
        if ((strGroupNo == null) || (strGroupNo.length() == 0)) {
        	System.out.println("Bill.getNo未取到组号 ! ");
        	return "";
        }
		while(true) {	
	        //2.查看是否重复
			bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);
			//该组号尚无记录时先插入初始号
	        if (bLPrpMaxNo.Count == 0){
                dbPrpMaxNo.setGroupNo(strGroupNo);
                dbPrpMaxNo.setTableName(iTableName);
                // Seeds a new group with a six-digit first serial, matching the width used for
                // most tables below.
                dbPrpMaxNo.setMaxNo("000001"); 
                dbPrpMaxNo.setFlag("0"); 
                dbPrpMaxNo.insert();	
                bLPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);			
	        }
	        //3.获取MaxNo及MinNo
            strMaxNo = bLPrpMaxNo.MaxNo;
            strMinNo = bLPrpMaxNo.MinNo;             
            int intCount = bLPrpMaxNo.Count;
	    	//4.判断是否更新MaxNo
	    	if (strMaxNo.trim().equals(strMinNo.trim())) {  	      		
	      		int intNoLength = strMinNo.length();
	      		int intMaxNo = Integer.parseInt(strMinNo) + 1;  		      		
	      		strMaxNo = String.valueOf(intMaxNo); //取得最大uti_maxno并作为下一个插入用
	  			//将unimaxno中将对应数转换成对应字符串
				int intChgLength;
	        	if (!(iTableName.trim().equalsIgnoreCase("fcorepolicy") || 
						iTableName.trim().equalsIgnoreCase("fporeendor") ||
						iTableName.trim().equalsIgnoreCase("florepay") ||
						iTableName.trim().equalsIgnoreCase("fzacc") ||
						iTableName.trim().equalsIgnoreCase("fcirepolicy") ||
						iTableName.trim().equalsIgnoreCase("fpireendor") ||
						iTableName.trim().equalsIgnoreCase("flirepay")
					)) {
			   		intChgLength = 6 - strMaxNo.length();	      		 	     		
	      		}
	      		else {intChgLength = 5 - strMaxNo.length();}      
	      		strMaxNo = str.newString("0",intChgLength) + strMaxNo;    			    	     			
	      		dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo(strMaxNo);
	            dbPrpMaxNo.setFlag("0"); 
	            try {
	                dbPrpMaxNo.insert();
	            }
	            catch (SQLException sqlex) {	  
	            	sqlex.printStackTrace();	                           
	                continue;
	            }
	            catch (Exception ex) {
	            	ex.printStackTrace();	                
	                continue;
	            }
		    }
		    try {
		        // After this succeeds, the serial is no longer pooled. Any later failure in this
		        // pass restarts the loop without putting it back.
		        dbPrpMaxNo.delete(strGroupNo,iTableName,strMinNo); 
		    }
		    catch (SQLException sqlex) {	    	
	            sqlex.printStackTrace();	               
	            continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	           	continue;
	        }
		    dbPrpMaxUse.setGroupNo(strGroupNo);
	        dbPrpMaxUse.setTableName(iTableName);
	        dbPrpMaxUse.setMaxNo(strMinNo);
	        dbPrpMaxUse.setTtyCode(iSessionID);
	        dbPrpMaxUse.setFlag("0");	        
	        try {	           
	        	dbPrpMaxUse.insert();
		    }
		    catch (SQLException sqlex) {		       	
	            sqlex.printStackTrace();	           
	           	continue;
	        }
	        catch (Exception ex) {
	        	ex.printStackTrace();	            
	        	continue;
	        }
	        //5.用MinNo构成新的的工单号
	        strNewNo = pullNo(iTableName,strMinNo,strGroupNo);
	        //6.check新的工单号是否重复
	        if (checkNo(iTableName,strNewNo,strGroupNo,"0")) return strNewNo;
	        //7.重复的话!!!须进此行
	        for (int i=0;i<5;i++) { //try to delete filed MaxNo 5 times!			
	        	// The inner catches print the trace and rethrow, and the enclosing catch of
	        	// Throwable then discards the exception.
	        	try {
	        		try {	
	        			dbPrpMaxUse.delete(strGroupNo,iTableName,strNewNo); 	      
	        		}
	     			catch (SQLException sqlex) {	     			
	           			sqlex.printStackTrace();
	          			throw sqlex;
	      			}
	      			catch (Exception ex) {
	       				ex.printStackTrace();
	        			throw ex;
	       			}
	        	}
	        	catch (Throwable e) {
	        		//删除失败时忽略,继续重试
	        	}
	      	}
		}  		        		
	}
	/******************************************************************
	 * 叫后台进行特殊组合【工单单号】
	 * @param	iTableName:	表名
	 *			iBizNo:		条件(如保单号)
	 ******************************************************************/ 
	public String getNo(String iTableName, String iBizNo) throws UserException, SQLException, Exception {
		// Works out the next suffix for a certificate derived from a business number. It finds the
		// highest existing number with the matching prefix, adds one, pads to the table's width
		// and attaches a head character. No pool table is used, so two callers reading the same
		// maximum get the same result.
		Vector vecSchemas = new Vector();
		DBUtiKey dBUtiKey = new DBUtiKey();
  	
		int intResult = 0;
	    
	    String strCertiNoMax = "";
	    String strCertiNoCurrent = "";
	    String strCondition = "";
	    String strMaxNo = "";
	    String strHeadID = "";
	    int intMaxLength = 2;
	    int intPos = 0;
		int intMaxNo = 0;	  	    	    
		// Lowercasing lets the literal table-name comparisons below match any input case.
		iTableName = iTableName.trim().toLowerCase();
		//1.根据iTableName对应的 头字符
		intResult = dBUtiKey.getInfo(iTableName);
	    DBPrpCmain dbPrpCmain = new DBPrpCmain();
	    BLPrpCmain blPrpCmain = new BLPrpCmain();
	    String strWhere="";
	    String manualType ="";
	    // Single quotes in the business number are doubled before it is placed in the SQL literal.
	    // The same is done for every LIKE pattern below.
	    strWhere = "policyno = '"+iBizNo.replace("'", "''")+"'";
	    blPrpCmain.query(strWhere);
	    
	    // manualType comes from the first policy row whose number equals iBizNo, and stays "" when
	    // none matches. Only the value "3" changes behaviour further down.
	    if (blPrpCmain.getSize() >0) {
	    	manualType = blPrpCmain.getArr(0).getManualType();
	    }
	    
	    if (intResult == 0) {
			strHeadID = dBUtiKey.getHeadID();
		}
		else {
			// A table without key information still gets a number, using head "7".
			strHeadID = "7"; //如果表名未找到,一律为批单
		}		
		// Renewal numbers are matched on "2" + iBizNo without its first character. For example,
		// iBizNo "P123" and a highest existing "212307" give suffix "07", next 8, result "212308".
		if ("prprmain".equals(iTableName)) {
			DBPrpRmain dbPrpRmain = new DBPrpRmain();
			intMaxLength = 2;
			
			strCondition = "SELECT * FROM " + iTableName + " WHERE RENEWALNO LIKE '2"+iBizNo.substring(1).replace("'", "''")+"%'"+" ORDER BY RENEWALNO DESC";
			vecSchemas = dbPrpRmain.findByConditions(strCondition);
			if (vecSchemas.size() > 0) {
				PrpRmainSchema prpRmainSchema = (PrpRmainSchema)(vecSchemas.iterator().next());
				strCertiNoMax = prpRmainSchema.getReNewalNo();
				strMaxNo = strCertiNoMax.substring(strCertiNoMax.length()-2);
			}
			else {
				strMaxNo = "0";
			}
			// The renewal head is fixed at "2", whatever the key lookup returned.
			strHeadID =  "2";
		}
		// A plain if rather than else-if, so a prprmain call also passes through this chain; none
		// of the branches match it, which leaves its suffix untouched.
		if (iTableName.equals("prpphead")) {
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
	    	intMaxLength = 2;
	    	
	    	// Endorsements normally match on "7" + iBizNo without its first character. With
	    	// manualType "3", the next statement replaces this so the match is on the full iBizNo.
	    	strCondition = "SELECT * FROM " + iTableName + " WHERE EndorseNo LIKE '7"+iBizNo.substring(1).replace("'", "''")+"%'"+" ORDER BY EndorseNo DESC";	    	
	    	if("3".equals(manualType)){
	    	strCondition = "SELECT * FROM " + iTableName + " WHERE EndorseNo LIKE '"+iBizNo.replace("'", "''")+"%'"+" ORDER BY EndorseNo DESC";	    	
	    	}
	    	System.out.println ("-------acmesoft==="+strCondition);
	    	vecSchemas = dbPrpPhead.findByConditions(strCondition);
	    	if (vecSchemas.size() > 0) {
	    		PrpPheadSchema prpPheadSchema = (PrpPheadSchema)(vecSchemas.iterator().next());
	    		strCertiNoMax = prpPheadSchema.getEndorseNo();
	    		strMaxNo = strCertiNoMax.substring(strCertiNoMax.length()-2);
	    	}
	    	else {
	    		strMaxNo = "0";
	    	}	    	
		}
		else if (iTableName.equals("prppheadcovernote")) {
	    	DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
	    	intMaxLength = 2;	    	    	    	
	    	strCondition = "SELECT * FROM " + iTableName + " WHERE EndorseNo LIKE '7"+iBizNo.substring(1).replace("'", "''")+"%'"+" ORDER BY EndorseNo DESC";
	    	vecSchemas = dbPrpPheadCovernote.findByConditions(strCondition);
	    	if (vecSchemas.size() > 0) {
	    		PrpPheadCovernoteSchema prpPheadCovernoteSchema = (PrpPheadCovernoteSchema)(vecSchemas.iterator().next());
	    		strCertiNoMax = prpPheadCovernoteSchema.getEndorseNo();    		
	    		strMaxNo = strCertiNoMax.substring(strCertiNoMax.length()-2);
	    	}
	    	else {
	    		strMaxNo = "0";
	    	}	    	
	    }
	    else if (iTableName.equals("prplcompensate")) {
	    	DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
	    	// Compensation suffixes are three digits wide, allowing up to 999 per business number.
	    	intMaxLength = 3;	    	    	    	
	    	// In SQL LIKE, "_" matches any single character, so the pattern needs at least one
	    	// character after iBizNo. The suffix itself is taken after the last underscore further
	    	// down.
	    	strCondition = "SELECT * FROM " + iTableName + " WHERE CompensateNo LIKE '"+iBizNo.replace("'", "''")+"_%'"+" ORDER BY CompensateNo DESC";	    	
	    	vecSchemas = dbPrpLcompensate.findByConditions(strCondition);	    
	    	if (vecSchemas.size() > 0) {
	    		PrpLcompensateSchema prpLcompensateSchema = (PrpLcompensateSchema)(vecSchemas.iterator().next());
	    		strCertiNoMax = prpLcompensateSchema.getCompensateNo();
	    	}	    	    	
	    	// With no existing rows, strCertiNoMax is still "", lastIndexOf returns -1, and the
	    	// suffix starts from "0".
	    	intPos = strCertiNoMax.lastIndexOf('_');
	    	intMaxNo = 0;
	    	if (intPos>-1){
	    		strMaxNo = strCertiNoMax.substring(intPos+1);
	    	}
	    	else strMaxNo = "0";
	    }	        	    	
    	// For a table other than the four handled here, strMaxNo stays "" and parseInt throws
    	// NumberFormatException.
    	intMaxNo = Integer.parseInt(strMaxNo) + 1;  		      		
    	
    	// The suffix is zero-padded to intMaxLength; for example, 8 at width 2 becomes "08". A
    	// suffix of 99 gives 100, which is longer than two characters and is rejected by the check
    	// below.
    	strCertiNoCurrent = StringUtils.newString("0",intMaxLength - (new Integer(intMaxNo).toString()).length()) + intMaxNo;
    	System.out.println("-----testuser---"+strCertiNoCurrent);
    	if (strCertiNoCurrent.length() > intMaxLength) {
    		throw new Exception("too long!");
    	}  
    	
    	// With manualType "3", iBizNo is kept whole, for example "C123" + "001". Otherwise its
    	// first character is replaced by the head, for example head "h" gives "h123001".
    	if( "3".equals(manualType) && !(iTableName.equals("prprmain")) ){
    		strCertiNoCurrent =	iBizNo + strCertiNoCurrent;    	
       	}
    	else{ 
    		strCertiNoCurrent =	strHeadID + iBizNo.substring(1) + strCertiNoCurrent;    	
       	}
    	return strCertiNoCurrent;   			        		
	}
	/*****************************************************************
	 * 叫后台进行特殊组合【工单单号】
	 * @param	iTableName:	表名
	 *			iBizNo:		条件(如保单号)
	 *			iStartNo:	结合iBizNo及iStartNo进行取号
	 *****************************************************************/ 
	public String getNo(String iTableName, String iBizNo, String iStartNo) throws UserException, SQLException, Exception {
		// Handles only prpphead. For any other table strMaxNo stays "" and parseInt throws
		// NumberFormatException.
		Vector vecSchemas = new Vector();		  	
	    String strCertiNoMax = "";
	    String strCertiNoCurrent = "";
	    String strCondition = "";
	    String strMaxNo = "";
	    int intMaxLength = 3;
	    int intPos = 0;
		int intMaxNo = 0;
		iTableName = iTableName.trim().toLowerCase();
	    if (iTableName.equals("prpphead")) {
			DBPrpPhead dbPrpPhead= new DBPrpPhead();
	    	intMaxLength = 3;	    	    	    	
	    	// The pattern is "7" + iBizNo + iStartNo, but the returned number is iBizNo + suffix
	    	// with no "7", so the search prefix and the result differ in their leading character.
	    	strCondition = "SELECT * FROM " + iTableName + " WHERE EndorseNo LIKE '7"+iBizNo.replace("'", "''") +iStartNo.replace("'", "''")+ "%'"+" ORDER BY EndorseNo DESC";
	    	vecSchemas = dbPrpPhead.findByConditions(strCondition);
	    	if (vecSchemas.size() > 0) {
	    		PrpPheadSchema prpPheadSchema = (PrpPheadSchema)(vecSchemas.iterator().next());
	    		strCertiNoMax = prpPheadSchema.getEndorseNo();
	    		// The last 3 characters of an existing endorsement are read, and the result
	    		// is padded to width 3.
	    		strMaxNo = strCertiNoMax.substring(strCertiNoMax.length()-3);
	    	}
	    	else {
	    		// With no existing endorsement, counting starts from iStartNo followed by "00".
	    		// For example, iStartNo "1" gives "100", then 101, returned as "101".
	    		strMaxNo = String.valueOf(iStartNo) + "00";
	    	}	    	
		}	    	
    	intMaxNo = Integer.parseInt(strMaxNo) + 1;  		      		
    	// The suffix is padded to three digits, and anything longer than three characters is
    	// rejected by the next check.
    	strCertiNoCurrent = StringUtils.newString("0",intMaxLength - (new Integer(intMaxNo).toString()).length()) + intMaxNo;
    	if (strCertiNoCurrent.length() > intMaxLength) {
    		throw new Exception ("too long!");
    	}   
    	strCertiNoCurrent =	iBizNo  + strCertiNoCurrent;    	        
    	return strCertiNoCurrent;   			        		
	}
	/*****************************************************************
	 * 取得工单组号
	 * @param	iTableName:	表名
	 *			iRiskCode:	险种代码
	 * 			iComCode:	机构代码    			
	 * 			iYear:		会计年度	 
	 *****************************************************************/ 
    private String getGroupNo(String iTableName, String iRiskCode, String iComCode, String iYear) throws Exception {    	       
        // Builds a raw group number from the table, risk code, company code and year, then maps it
        // through DBPrpGroup.getGroupNo. The result may therefore differ from the raw string, or
        // be empty, which the five-argument getNo rejects.
        DBPrpGroup dBPrpGroup = new DBPrpGroup();
        String strGroupNo = "";  
        
        // The risk code is uppercased, so group numbers do not depend on the case of the input.
        // The table name is lowercased as well, though every comparison below is case-insensitive
        // anyway.
        iTableName = iTableName.toLowerCase();
        iRiskCode = iRiskCode.toUpperCase();
        //生成groupNo
        if (iTableName.trim().equalsIgnoreCase("fcorepolicy") || 
			iTableName.trim().equalsIgnoreCase("fporeendor") ||
			iTableName.trim().equalsIgnoreCase("florepay") ||
			iTableName.trim().equalsIgnoreCase("fzacc") ||
			iTableName.trim().equalsIgnoreCase("fcirepolicy") ||
			iTableName.trim().equalsIgnoreCase("fpireendor") ||
			iTableName.trim().equalsIgnoreCase("flirepay")
			) {
        	
        	if (iTableName.trim().equalsIgnoreCase("fcirepolicy")) {
        		 // Uses "I" instead of "O" for fcirepolicy; otherwise the layout matches the other
        		 // listed tables. For example, "I" + "0" + "2009" + "3200".
        		 strGroupNo = "I" + iRiskCode.substring(0,1) + iYear + iComCode.substring(0,4);
        	}
        	else {
        		 strGroupNo = "O" + iRiskCode.substring(0,1) + iYear + iComCode.substring(0,4);
        	}
        }
        else if (iTableName.trim().equalsIgnoreCase("fjsettle")) {
        	// iYear is already a String, so this gives the year followed by "R", for example
        	// "2009R".
        	strGroupNo = String.valueOf(iYear) + "R";  		
        }
        else {
        	//险种代码取前4位,3位的补0
        	if (iRiskCode.length()>=4) iRiskCode = iRiskCode.substring(0,4);
        	// Risk codes are normalised to four characters: longer codes are cut to their first
        	// four and three-character codes get a trailing "0" ("050" becomes "0500"). Codes of
        	// one or two characters are left as they are.
        	if (iRiskCode.length() == 3 ) {
        		iRiskCode = iRiskCode + "0";
        	}
        	
        	int intYear = 0;
        	if ((iYear != null) && (! iYear.equals(""))) {
        		intYear = Integer.parseInt(iYear);
        	}
            // The company code must have at least six characters or substring throws. For example,
            // "0500" + "2009" + "320000" gives "05002009320000".
            strGroupNo = iRiskCode + iYear + iComCode.substring(0,6); 
            System.out.println("bill.getGroupNo:"+strGroupNo);
        }
        strGroupNo = dBPrpGroup.getGroupNo(strGroupNo);                    
        return strGroupNo;
    }  
    /*****************************************************************
	 * 拉抬头号
	 * @param	iTableName:	表名
	 *			iBillNo:	单号
	 * 			iGroupNo:	组号	    			     			
	 *****************************************************************/    
    public String pullNo(String iTableName, String iBillNo, String iGroupNo) throws Exception {    	       
        // Turns a bare serial into a full number, head + group + serial padded to the column
        // width, and returns inputs that already look complete unchanged.
        BLPrpMaxNo blPrpMaxNo = new BLPrpMaxNo();
        DBUtiKey dBUtiKey = new DBUtiKey();
        String strHeadID = "";	//工单抬头号
	    String strColLength = "";
	    Str str = new Str();
	    String strBillNo = "";
	    int intResult = 0;
    	int intNoLength = 0;	//工单号位数    	
	    int intChgLength = 0;
    	int intLength = 0;	
        strBillNo = iBillNo;
    	intResult = dBUtiKey.getInfo(iTableName);
		// When the table has no key information, the serial is returned as given.
		if (intResult != 0) return strBillNo;
		strHeadID = dBUtiKey.getHeadID();
        strColLength = dBUtiKey.getColLength();
        //判断抬头号+组号+编号的总长度，和表格计算要求工单号长度是否一致
        intLength = iGroupNo.length() + strColLength.length() + 1;  
        // Input at least as long as head + group + width is taken to be a complete number already.
        // This lets checkNo pass full numbers through without headers being added twice.
        if (iBillNo.length() >= intLength) return iBillNo;
        //将数字补齐,即补为0
        intNoLength = iBillNo.length();
        intChgLength = strColLength.length() - intNoLength;
        // Prepends zeros so the serial fills the column-length string's character count. When the
        // serial is already that long or longer, the count is zero or negative.
        iBillNo = str.newString("0",intChgLength) + iBillNo;   
        //拉抬头号
         System.out.println("-----iGroupNo.trim()--"+iGroupNo.trim());
         System.out.println("-----iBillNo.trim()--"+iBillNo.trim());   
        iBillNo = strHeadID.trim() + iGroupNo.trim() + iBillNo.trim();
        System.out.println("-----iBillNo---投保单号--"+iBillNo.trim());       
        return iBillNo;
    }
    /*****************************************************************
	 * 拆号
	 * @param	iTableName:	表名
	 *			iBillNo:	单号
	 *****************************************************************/ 
    private String[] pickNo(String iTableName, String iBillNo) throws Exception {    	       
        // Splits a full number into [head character, mapped group, serial] by fixed positions that
        // depend on the table and the number's length. When no layout matches, group and serial
        // stay "".
        DBPrpGroup dbPrpGroup = new DBPrpGroup();
        String[] strPickNo = new String[3];
        String strGroupNo = "";
        String strSerialNo = "";
        
        //拆 groupNo和非groupNo        
		if (iTableName.trim().equalsIgnoreCase("fcorepolicy") || 
						iTableName.trim().equalsIgnoreCase("fporeendor") ||
						iTableName.trim().equalsIgnoreCase("florepay") ||
						iTableName.trim().equalsIgnoreCase("fzacc")
		) {
		
        	// A 16-character number gives a 9-character group (positions 1–9) and a 6-character
        	// serial; position 0 is the head.
        	if (iBillNo.length() == 16) {
	            strGroupNo = iBillNo.substring(1,10);
	            strSerialNo = iBillNo.substring(10);
        	}       
        }        
        else if (iTableName.trim().equalsIgnoreCase("fjsettle")) { 
        	// An 8-character settlement number gives a 4-character group and a 3-character serial;
        	// its last character goes into neither.
        	if (iBillNo.length() == 8) {
	            strGroupNo = iBillNo.substring(0,4);
	            strSerialNo = iBillNo.substring(4,7);
            }
        }
        else if (! iTableName.trim().equalsIgnoreCase("prpphead")) { //特殊:批单号不变
        	// A 21-character number gives a 14-character group, matching risk(4) + year(4) +
        	// company(6) from getGroupNo, and a 6-character serial. A 19-character number gives a
        	// 12-character group.
        	if (iBillNo.length() == 21) {           	
	            strGroupNo = iBillNo.substring(1,15);
	            strSerialNo = iBillNo.substring(15);
        	}
            else if (iBillNo.length() == 19) {
	            strGroupNo = iBillNo.substring(1,13);
	            strSerialNo = iBillNo.substring(13);
	        }
        }
               
       	// The extracted group is mapped the same way getGroupNo maps a freshly built one, so both
       	// sides compare the same group values.
       	strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);   
        // An empty iBillNo makes substring throw here.
        strPickNo[0] = iBillNo.substring(0,1); //返回 头抬头号
        strPickNo[1] = strGroupNo; //返回 组号
        strPickNo[2] = strSerialNo; //返回 拆出工单号
        return strPickNo;
    }

    /*****************************************************************
	 * 检查是否重复
	 * @param	iTableName:	表名
	 *			iBillNo:	单号
	 *			iGroupNo:	组号
	 * 			iCheckFlag:	查询标识    			
	 *****************************************************************/ 
    public boolean checkNo(String iTableName, String iBillNo, String iGroupNo, String iCheckFlag) throws Exception {	
	    // iCheckFlag sets the meaning of true. For "0", no record holds the number. For "1",
	    // exactly one does. For "2", true is returned straight after rebuilding, with no query.
	    // More than one matching record gives false for every flag.
	    DBUtiKey dbUtiKey = new DBUtiKey();
	    DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
	    BLPrpGroup blPrpGroup = new BLPrpGroup();
	    DBCommonSQL dbCommonSQL = new DBCommonSQL();	
	    int intResult = 0;
	    int intCount = 0;				     
		boolean blnResult = false;
		String strFieldName = "";
		String strWherePart = "";
		String strSql = "";
		String strGroupNo = "";
		String strMaxNo = "";
		String strBillNo = "";
		String[] strPickNo = new String[3];
		//1.根据iTableName获得该表对应的主键中有工单号的column(字段名称)
		intResult = dbUtiKey.getInfo(iTableName); 
		// A table without key information is reported as unavailable.
		if (intResult != 0) {
			blnResult = false;
			return blnResult;
		}			
		// The serial and group are taken from the number itself, so callers can pass either a full
		// number or one pullNo will complete.
		strPickNo = pickNo(iTableName,iBillNo);
  		strGroupNo = strPickNo[1];
  		strMaxNo = strPickNo[2];
  		//2.拉抬头号
  		iBillNo = pullNo(iTableName,iBillNo,strGroupNo);	
  		if (iCheckFlag.trim().equals("2")) {
  			blnResult = true;
  			return blnResult;
  		}   		   	
	    //3.查看是否重复		
  		strWherePart = "GroupNo ='" + strGroupNo.trim().replace("'", "''") + "'";	
 		// Loads every sub-group row of this group. Each one yields an alternative spelling of the
 		// same serial that also counts as a clash.
 		blPrpGroup.query(strWherePart,0);				
		strFieldName = dbUtiKey.getFieldName();
	    // Counts rows whose key field equals the number. For example, head "1", sub-group "A" and
	    // serial "000007" add the condition OR key='1A000007'.
	    strSql = " SELECT COUNT(*) FROM " + iTableName.trim() + " WHERE " + strFieldName.trim() + "='" + iBillNo.trim().replace("'", "''") + "'";
	    for (int i=0;i<blPrpGroup.getSize();i++) {
	    	strBillNo = strPickNo[0] + blPrpGroup.getArr(i).getSubGroupNo().trim() + strMaxNo;     	
	        strSql = strSql + " OR " + strFieldName.trim() + "='" + strBillNo.trim().replace("'", "''") + "'"; //组合OR条件进行查询
	    }	    
		// The count covers the number and all of its sub-group variants together.
		intCount = dbCommonSQL.getCount(strSql);
	    //按记录数和查询标识判断是否可用
	    if (intCount > 1) { 
			blnResult = false;
		} 				
	    else if (intCount ==1 && iCheckFlag.trim().equals("0")) {
           	blnResult = false;
        }
        else if (intCount ==0 && iCheckFlag.trim().equals("1")) {
           	blnResult = false;
        }
        else if (intCount ==0 && iCheckFlag.trim().equals("2")) {
        	blnResult = false;
        }        
        else { 
        	blnResult = true;
        }		 
		return blnResult;		
	}    
	/*****************************************************************
	 * 将没有用到的工单号还回到库里面
	 * @param	iTableName:	表名
 	 *			iBillNo:	单号
	 *****************************************************************/ 
	public void putNo(String iTableName, String iBillNo) throws SQLException, UserException, Exception {
		// Returns an unused number's serial so a later caller can reuse it. The serial is removed
		// from PrpMaxUse and put back into PrpMaxNo, depending on how it compares with the current
		// maximum.
		String strGroupNo = "";
		String strMaxUse = ""; // 取得MaxUse
		String[] strMaxMinNo = new String[3];
		String[] strPickNo = new String[3];
		int intResult = 0;	
		BLPrpMaxNo blPrpMaxNo = new BLPrpMaxNo();
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		// Endorsement numbers are never returned to the pool.
		if (iTableName.equalsIgnoreCase("prpphead")) //抬头序号不回收	 	        
		return;
	    else {
	        strPickNo = pickNo(iTableName,iBillNo);
	  		strGroupNo = strPickNo[1];
	  		strMaxUse = strPickNo[2];	  		    
			// Reads the current pool maximum for the group. The comparisons below use only the
			// MaxNo part.
			intResult = blPrpMaxNo.getMaxMinNo(strGroupNo,iTableName);
		    strMaxMinNo[0] = blPrpMaxNo.MaxNo;
		    strMaxMinNo[1] = blPrpMaxNo.MinNo;
			strMaxMinNo[2] = String.valueOf(blPrpMaxNo.Count);			
			//根据组号、表名、序号删除该记录
			dbPrpMaxUse.delete(strGroupNo,iTableName,strMaxUse);
			// For example, serial "000005" with pool maximum "000006": any pooled row for 5 is
			// deleted and 5 is inserted again, so exactly one row remains.
			if (Integer.parseInt(strMaxUse)+1 == Integer.parseInt(strMaxMinNo[0])) {
				dbPrpMaxNo.delete(strGroupNo,iTableName,strMaxUse);
	            dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo(strMaxUse);	        
	            dbPrpMaxNo.insert();	
			}
			// A serial further below the maximum, for example 3 when the maximum is 6, is added
			// back to the pool with flag "0". A serial at or above the maximum is not added back.
			if (Integer.parseInt(strMaxUse)+1 < Integer.parseInt(strMaxMinNo[0])) {				
				dbPrpMaxNo.setGroupNo(strGroupNo);
	            dbPrpMaxNo.setTableName(iTableName);
	            dbPrpMaxNo.setMaxNo(strMaxUse);
	            dbPrpMaxNo.setFlag("0"); 
	            dbPrpMaxNo.insert();	
			}
		}				   
	}
    /*****************************************************************
	 * 将没有用到的工单号删除
	 * @param	iTableName:	表名
 	 *			iBillNo:	单号
	 *****************************************************************/ 
	public void deleteNo(String iTableName, String iBillNo) throws SQLException, UserException, Exception {
		// Only clears the taken record; the serial is not added back to the pool, so it is not
		// issued again.
		String strGroupNo = "";
		String strMaxUse = "";
		String[] strPickNo = new String[3];	  		    
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();				
		strPickNo = pickNo(iTableName,iBillNo);
  		strGroupNo = strPickNo[1];
  		strMaxUse = strPickNo[2];
		//根据组号、表名、序号删除该记录
		dbPrpMaxUse.delete(strGroupNo,iTableName,strMaxUse); 		        
	}	
	//占用掉某个单号
	public boolean occupy(String iTableName, String iBillNo) throws SQLException, Exception {
		// Marks a specific number's serial as taken, with flag "1" and no session id. Any insert
		// failure, such as the serial already being recorded, is swallowed and reported by
		// returning false.
		String strGroupNo = "";
		String strMaxNo = "";		
		String strBillNo = "";
		int intResult = 0;
		boolean blnResult = true;
		String[] strPickNo = new String[3];		
		DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();				
		strPickNo = pickNo(iTableName,iBillNo);
  		strGroupNo = strPickNo[1];
  		strMaxNo = strPickNo[2];
  		dbPrpMaxUse.setGroupNo(strGroupNo);
        dbPrpMaxUse.setTableName(iTableName);
        dbPrpMaxUse.setMaxNo(strMaxNo);
        dbPrpMaxUse.setFlag("1"); 
        try {
	        try {
	        	// A failed insert sets the result to false and rethrows. The outer catch of
	        	// Throwable then discards the exception, so callers see only the return value.
	        	dbPrpMaxUse.insert();	                
			}
			catch (SQLException sqlex) {
				blnResult = false;	    	
		    	throw sqlex;
		    }
		    catch (Exception ex) {
		    	blnResult = false;	            
	            throw ex;
		    }
        }
        catch (Throwable e) {
        	//占用失败不抛出异常,以返回值表示
        }
		return blnResult;
	}
	/**
	 * Runs the five-argument getNo with fixed arguments, which reads and writes the number pool
	 * tables of the connected database.
	 */
	public static void main(String[] args) throws UserException,SQLException,Exception{
		Bill b = new Bill();		
		b.getNo("PrpCMaim", "2739","320000",2009,"");
	}
}
