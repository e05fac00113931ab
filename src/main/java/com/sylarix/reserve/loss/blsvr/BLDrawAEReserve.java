/*
 * Expands forecast-paid and recovery-share rows across risk categories and risk codes, then
 * inserts them; it also stores and reads ULAE rate rows, derives ULAE amount rows from paid data,
 * and updates CDF rows one at a time. Generate must run before saveForecastPaidDto or saveReplevy,
 * because those two methods choose their expansion from the ComCode, RiskCatagory, ClassCode and
 * RiskCode fields that Generate sets. An empty string in any of those fields means that level was
 * not given. Each expanded row is a copy made by copyForcastPaidDto with its RiskCode,
 * RiskCatagory and ClassCode overwritten, and all rows go to the database in one insertAll call.
 * The ULAE methods each build the same kind of SQL filter from a PrpLRConditionDto, and
 * generateULAE calls generateULAERate first, so the rate rows are rewritten before the derived
 * amounts replace the old ones.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRCDF;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRForecastPaid;
import com.sylarix.reserve.loss.dto.domain.PrpLRCDFDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The fields are per-instance state written by Generate and read by later calls, so the save
 * methods on one instance always act on the selection from the last Generate.
 */
public class BLDrawAEReserve 
{	
	/**
	 * Selection codes written by Generate, where an empty string means the level was not chosen.
	 * Left at their "" defaults, both save methods fall into the branch that expands over every
	 * category.
	 */
	private String ComCode = "";
	private String ClassCode = "";
	private String RiskCatagory = "";
	private String RiskCode = "";
	/**
	 * Built by Generate as ComCode, two commas, then RiskCode, so the class-code slot stays empty;
	 * for example, ComCode "A1" and RiskCode "1234" give "A1,,1234".
	 */
	private String CodeCondition = "";
	private String Currency = "";
	
	/**
	 * Period fields that Generate derives from DrawDate, AccidentMonth and StatisWay through
	 * PubTools.
	 */
	private String DrawDate = "";
	private String PaymentMonth = "";
	private int  DevelopmentMonth = 0;
	private String AccidentMonth = "";
	
	/**
	 * Copied from the Generate arguments; StatisWay also steers both PubTools period calculations
	 * in Generate.
	 */
	private String PayFlag ="";
	private String StatisWay = "";
	
	 /**
	  * Stores the selection and derives the period fields without touching any database. The
	  * arguments are assigned without null checks, and the save methods later call equals on
	  * RiskCatagory, RiskCode and ClassCode, so those must be non-null strings.
	  */
	 public void Generate(String iComCode,String iRiskCatagory,String iClassCode,String iRiskCode,String iCurrency, String iAccidentMonth,String iDrawDate,String iPayFlag,String iStatisWay) throws Exception
	{
		  PubTools pubTools = new PubTools();
			 
	      ComCode = iComCode;
	      RiskCatagory = iRiskCatagory;
	      ClassCode = iClassCode;
		  RiskCode = iRiskCode;
		  DrawDate = iDrawDate;
		  CodeCondition = iComCode + ",,"+RiskCode;
		  Currency = iCurrency;
		  StatisWay = iStatisWay;
		  AccidentMonth = iAccidentMonth;
		  PayFlag = iPayFlag;
		  // PaymentMonth must be set before the next line, because DevelopmentMonth is measured
		  // from AccidentMonth to this PaymentMonth under the same StatisWay.
		  PaymentMonth = pubTools.getPreYearMonth(DrawDate, StatisWay, 0);		  
		  DevelopmentMonth = pubTools.getYearMonthMinus(AccidentMonth, PaymentMonth,StatisWay);		  
		  
	}
	
	
	//方法：按险类、险别展开并保存预测赔款数据
	 public void saveForecastPaidDto(Collection collection) throws Exception
	{
	   // Expands each input row according to which of RiskCatagory and RiskCode Generate set, then
	   // inserts every row at once. With both set, rows go in unchanged; with only RiskCode, each
	   // row is repeated for the 12 categories; with only RiskCatagory, each row is repeated for
	   // every valid risk code of that category; with neither, the two expansions combine. For
	   // example, 3 input rows with only RiskCode set give 36 inserted rows.
	   int i=0,j=0,intSize=0;
	   String strCodeCondition = "";
	   String strCondition = "";
	   // The 12 categories used for expansion. The loops below bound their index with the literal
	   // 12, so this array and those bounds must change together. Entries beginning with "D" take
	   // their risk codes from ClassCode 05 rather than from the category filter.
	   String [] arrRiskCatagory ={"01","02","03","04","06","07","08","Da","Db","Dc","Dd","O"};
	   DBManager dbManager = new DBManager();
	   BLPrpLRCDF blPrpLRFactor = new BLPrpLRCDF();
	   BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	   BLPrpDclass blPrpDclass = new BLPrpDclass(); 
	   BLCommon blCommon = new BLCommon();
	  
	   BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
	   PrpLRForecastPaidDto prpLRForecastPaidDto = null;
	   // Copies the input so rows can be read by index; every element must be a
	   // PrpLRForecastPaidDto, because each one is cast when read.
	   ArrayList arrResult = new ArrayList(collection);
	   
	   Collection collectionResult = new ArrayList();
	  
	   try
	   {	
		   //单条数据增添
		   if(!RiskCatagory.equals("") && !RiskCode.equals("") )
		   {	
			   // Both levels given: rows are inserted exactly as passed, keeping their own codes.
			   for(i=0;i<arrResult.size();i++)
			   {
				  collectionResult.add((PrpLRForecastPaidDto)arrResult.get(i));
			   }				 		   
		   }
		   else if(RiskCatagory.equals("") && !RiskCode.equals("")) //险别代码相同则险类代码相同，险类代码相同，则按险别代码生成追偿再保分摊额
		   {
			  // The class code is taken as the first two characters of RiskCode, so RiskCode needs
			  // at least two characters or substring throws StringIndexOutOfBoundsException.
			  strCodeCondition = ComCode+ ","+RiskCode.substring(0,2) +","+RiskCode;
			  // The outer loop runs over categories, so the output is grouped by category: all
			  // input rows for "01", then all for "02", and so on.
			  for(j=0;j<12;j++)
			  {
				 for(i=0;i<arrResult.size();i++)
				 {
				    prpLRForecastPaidDto = new PrpLRForecastPaidDto();
					// A fresh copy per category keeps the 12 rows independent; reusing one object
					// would leave every added row holding the last category set.
					prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(i));
				    prpLRForecastPaidDto.setRiskCode(RiskCode);					
				 	prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[j]);
				 	prpLRForecastPaidDto.setClassCode(RiskCode.substring(0,2));
					collectionResult.add(prpLRForecastPaidDto);
				 }				 
			  }
		   }
		   else if(!RiskCatagory.equals("") && RiskCode.equals(""))//险类代码存在
		   {
		   	  // Categories beginning with "D" resolve to the valid risk codes of ClassCode 05,
		   	  // while the others use the filter BLCommon builds for the category. Only risk codes
		   	  // with ValidStatus '1' are expanded.
		   	  if(!(RiskCatagory.substring(0,1).equals("D")))
		   	  {
		   	      blPrpDrisk.query(blCommon.getWhereRiskCatagory(RiskCatagory)+" AND ValidStatus='1'");
			  }
			  else {blPrpDrisk.query(" ClassCode IN ('05') AND ValidStatus='1'");}
			  
		      // If no risk code matches, this branch produces no rows, and insertAll is then
		      // called with an empty collection.
		      intSize = blPrpDrisk.getSize();
		      
			  for(i=0;i<intSize;i++)		  
		      {
		    	 strCodeCondition = ComCode+","+blPrpDrisk.getArr(i).getRiskCode().substring(0,2)+","+
		    	 blPrpDrisk.getArr(i).getRiskCode();
			  	 for(j=0;j<arrResult.size();j++)
			  	 {
			  		   prpLRForecastPaidDto = new PrpLRForecastPaidDto();
			  		  
					   prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(j));
					   prpLRForecastPaidDto.setRiskCode(blPrpDrisk.getArr(i).getRiskCode());					 
					   prpLRForecastPaidDto.setRiskCatagory(RiskCatagory);
					   // ClassCode is cut from each risk code that was found, not from the
					   // category, so D categories get the two-character prefix of their ClassCode
					   // 05 risk codes.
					   prpLRForecastPaidDto.setClassCode(blPrpDrisk.getArr(i).getRiskCode().substring(0,2));	
					   collectionResult.add(prpLRForecastPaidDto);
				 }
		      }
		   }
		   else if(RiskCatagory.equals("") && RiskCode.equals("")) //生成每个险类每个险别的追偿再保分摊额
		   {
             // No level given: each category's rows are multiplied by its number of valid risk
             // codes, so the output size is the sum over categories of risk-code count times input
             // rows.
             for(int h=0;h<12;h++)
        	 {
                // Db is left out of this expansion; the other D categories all map to the
                // ClassCode 05 query.
                if(!arrRiskCatagory[h].equals("Db") && !arrRiskCatagory[h].equals("Db") && !arrRiskCatagory[h].equals("Db")  )
                {
		   	      if(!(arrRiskCatagory[h].substring(0,1).equals("D")))
	       	      {
	       	          // blPrpDrisk is reused, so each query replaces the previous results, and
	       	          // getSize and getArr below refer only to this category.
	       	          blPrpDrisk.query(blCommon.getWhereRiskCatagory(arrRiskCatagory[h])+" AND ValidStatus='1'");  	   
       		      }
		          else
			      {
			         blPrpDrisk.query(" ClassCode IN ('05') AND ValidStatus='1'"); 
			      }
         
		          intSize = blPrpDrisk.getSize();
		      
			      for(i=0;i<intSize;i++)		  
			      {
			      	for(int k=0;k<arrResult.size();k++)
			  	    {
			  	       prpLRForecastPaidDto = new PrpLRForecastPaidDto();
			  	          	    	  
                       prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(k));
					   prpLRForecastPaidDto.setRiskCode(blPrpDrisk.getArr(i).getRiskCode());					 
					   prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[h]);
					   prpLRForecastPaidDto.setClassCode(blPrpDrisk.getArr(i).getRiskCode().substring(0,2));	
					   collectionResult.add(prpLRForecastPaidDto);
					 }
			      }
	             
                }
        	 }  			  		  
		   }
	      	   
		   // The data source name comes from the SysConfig key DDCCDATASOURCE, and the connection
		   // opens only after every row has been built.
		   dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));		  	       
		   DBPrpLRForecastPaid dbPrpLRForecastPaid =new DBPrpLRForecastPaid(dbManager);	
	       // All expanded rows are written in a single insertAll call on this connection.
	       dbPrpLRForecastPaid.insertAll(collectionResult);
	       dbManager.close(); 
	   }
	   catch(Exception ex)
	   {
	   	  throw ex;
	   }
	   finally
	   {	   	 
		   // Runs on both the success and the failure path, so the connection is closed even when
		   // insertAll throws.
		   dbManager.close();
	   }
	}

	//方法：按险类、险别展开并保存追偿分摊数据
	public void saveReplevy(Collection collection) throws Exception
	{
	   // Expands recovery-share rows like saveForecastPaidDto but also branches on ClassCode,
	   // giving seven handled combinations of RiskCatagory, ClassCode and RiskCode. When only
	   // RiskCatagory is set, no branch matches and insertAll receives an empty collection.
	   int i=0,j=0,k=0,intSize=0;
	   String strCodeCondition = "";
	   String strCondition = "";
	   String [] arrRiskCatagory ={"01","02","03","04","06","07","08","Da","Db","Dc","Dd","O"};
	   DBManager dbManager = new DBManager();
	   BLPrpLRCDF blPrpLRFactor = new BLPrpLRCDF();
	   BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	   BLPrpDclass blPrpDclass = new BLPrpDclass(); 
	   BLCommon blCommon = new BLCommon();
	  
	   BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
	   PrpLRForecastPaidDto prpLRForecastPaidDto = null;
	   ArrayList arrResult = new ArrayList(collection);
	   
	   Collection collectionResult = new ArrayList();
	   
	   try
	   {	
		   //如果险别级别 单条数据增添
		   if(!RiskCatagory.equals("") && !RiskCode.equals("") && !ClassCode.equals("") )
		   {	
			   for(i=0;i<arrResult.size();i++)
			   {
				  collectionResult.add((PrpLRForecastPaidDto)arrResult.get(i));
			   }				 		   
		   }
		   else if(RiskCatagory.equals("") && !RiskCode.equals("") && !ClassCode.equals("")) 
		   {
			  // RiskCode and ClassCode given: each row is repeated for the 12 categories, and the
			  // given ClassCode is kept as is instead of being derived from RiskCode.
			  strCodeCondition = ComCode+ ","+ClassCode +","+RiskCode;
			  for(j=0;j<12;j++)
			  {
				 for(i=0;i<arrResult.size();i++)
				 {
				    prpLRForecastPaidDto = new PrpLRForecastPaidDto();
					prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(i));
				    prpLRForecastPaidDto.setRiskCode(RiskCode);					
				 	prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[j]);
				 	prpLRForecastPaidDto.setClassCode(ClassCode);
					collectionResult.add(prpLRForecastPaidDto);
				 }				 
			  }
		   }
		   else if(RiskCatagory.equals("") && ClassCode.equals("") && !RiskCode.equals(""))//险别代码相同则险类代码相同
		   {
			 // Only RiskCode given: the class code is the first two characters of RiskCode, as in
			 // saveForecastPaidDto; for example, "1234" yields ClassCode "12" on all 12 category
			 // copies.
			 strCodeCondition = ComCode+ ","+RiskCode.substring(0,2)+","+RiskCode;
			 for(j=0;j<12;j++)
		     {
		  	    for(i=0;i<arrResult.size();i++)
			    {
		  	    	prpLRForecastPaidDto = new PrpLRForecastPaidDto();
			  		prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(i));
			  		prpLRForecastPaidDto.setRiskCode(RiskCode);					 
			  		prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[j]);
			  		prpLRForecastPaidDto.setClassCode(RiskCode.substring(0,2));	
					collectionResult.add(prpLRForecastPaidDto); 
			    }
             }
		   }
		   else if(RiskCatagory.equals("") && !ClassCode.equals("") && RiskCode.equals(""))//险别代码相同,
		   {
			 // Only ClassCode given: for each category and each input row the risk codes are
			 // queried again, non-D categories from the given ClassCode and D categories from
			 // ClassCode 05. The output keeps the given ClassCode even on D rows.
			 strCodeCondition = ComCode+","+ClassCode+","; 
		     for(j=0;j<12;j++)
		     {
		  	    for(i=0;i<arrResult.size();i++)
			    {
			       if(!(arrRiskCatagory[j].substring(0,1).equals("D"))) //险别下为普通险别()
	       		   {		   		   	
		  	          // escapeSql doubles any single quote so the class code stays inside its SQL
		  	          // string literal.
		  	          blPrpDrisk.query(" ClassCode='"+escapeSql(ClassCode)+"'"+" AND ValidStatus='1'");
			       }
		  	       else
		  	       {
					  blPrpDrisk.query(" ClassCode IN ('05') AND ValidStatus='1'");
		  	       } 
              
		  	       // The output size is 12 times the input rows times the risk codes found; for
		  	       // example, 2 rows with 5 risk codes found for every category give 120 rows.
		  	       for(k=0;k<blPrpDrisk.getSize();k++)
		  	       {
				  	    prpLRForecastPaidDto = new PrpLRForecastPaidDto();
					    prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(i));
				  	    prpLRForecastPaidDto.setRiskCode(blPrpDrisk.getArr(k).getRiskCode());					 
				   	    prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[j]);
				  	    prpLRForecastPaidDto.setClassCode(ClassCode);
				  	    collectionResult.add(prpLRForecastPaidDto);
		  	       }
			    }
	         }			   
		   }
		   else if(!RiskCatagory.equals("") && !ClassCode.equals("") && RiskCode.equals(""))  //如果险别级别为险类
		   {
		   	  // Category and ClassCode given: a non-D category is filtered by ClassCode, not by
		   	  // the category, while a D category still uses ClassCode 05.
		   	  if(!(RiskCatagory.substring(0,1).equals("D")))
		   	  {
		   	      blPrpDrisk.query(" ClassCode='"+escapeSql(ClassCode)+"'"+" AND ValidStatus='1'");
			  }
			  else {blPrpDrisk.query(" ClassCode IN ('05') AND ValidStatus='1'");}
			  
		      intSize = blPrpDrisk.getSize();
		      
			  for(i=0;i<intSize;i++)		  
		      {
		    	 strCodeCondition = ComCode+","+ClassCode+","+blPrpDrisk.getArr(i).getRiskCode();
			  	 for(j=0;j<arrResult.size();j++)
			  	 {
			  		   prpLRForecastPaidDto = new PrpLRForecastPaidDto();			  		  
					   prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(j));
					   prpLRForecastPaidDto.setRiskCode(blPrpDrisk.getArr(i).getRiskCode());					 
					   prpLRForecastPaidDto.setRiskCatagory(RiskCatagory);
					   prpLRForecastPaidDto.setClassCode(ClassCode);	
					   collectionResult.add(prpLRForecastPaidDto);
				 }
		      }
		   }
		   else if(!RiskCatagory.equals("") && ClassCode.equals("") && !RiskCode.equals(""))  //根据传过来的险别计算对应的险类的再保
		   {
			   System.out.println("iiiiii======="+i);
			   // The code condition is built from the risk code that was passed in.
			   strCodeCondition = ComCode+","+ClassCode+","+RiskCode;
		  	   // One copy per input row, with the given category and RiskCode and a class code cut
		  	   // from the first two characters of RiskCode.
		  	   for(j=0;j<arrResult.size();j++)
		  	   {
		  		   prpLRForecastPaidDto = new PrpLRForecastPaidDto();			  		  
				   prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(j));
				   prpLRForecastPaidDto.setRiskCode(RiskCode);					 
				   prpLRForecastPaidDto.setRiskCatagory(RiskCatagory);
				   prpLRForecastPaidDto.setClassCode(RiskCode.substring(0,2));	
				   collectionResult.add(prpLRForecastPaidDto);
			   }
		   }
		   else if(RiskCatagory.equals("") && ClassCode.equals("") && RiskCode.equals(""))
		   {
	         // No level given: all 12 categories are used here, Db included. D categories are not
	         // queried; each input row gets one copy with the fixed RiskCode 0599 and ClassCode
	         // 05.
	         for(int h=0;h<12;h++)
        	 {
		   	     // Non-D categories expand over their valid risk codes, as in saveForecastPaidDto.
		   	     if(!(arrRiskCatagory[h].substring(0,1).equals("D")))
	       	     {	   		 	   	
	       	        blPrpDrisk.query(blCommon.getWhereRiskCatagory(arrRiskCatagory[h])+" AND ValidStatus='1'");  	   
	       	        intSize = blPrpDrisk.getSize();
		      
		            for(i=0;i<intSize;i++)		  
			        {
			      	   for(k=0;k<arrResult.size();k++)
			  	       {
			  	    	   prpLRForecastPaidDto = new PrpLRForecastPaidDto();					   			  	       	    	  
                           prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(k));
					       prpLRForecastPaidDto.setRiskCode(blPrpDrisk.getArr(i).getRiskCode());					 
					       prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[h]);
					       prpLRForecastPaidDto.setClassCode(blPrpDrisk.getArr(i).getRiskCode().substring(0,2));	
					       collectionResult.add(prpLRForecastPaidDto);
					   }
			        }
       		     }
		         else
		         {
				  	   for(k=0;k<arrResult.size();k++)
				  	   {
				  	  	   prpLRForecastPaidDto = new PrpLRForecastPaidDto();			  	  	       	    	  
						   prpLRForecastPaidDto = copyForcastPaidDto((PrpLRForecastPaidDto)arrResult.get(k));
						 
						   prpLRForecastPaidDto.setRiskCode("0599");					 
						   prpLRForecastPaidDto.setRiskCatagory(arrRiskCatagory[h]);
						   prpLRForecastPaidDto.setClassCode("05");	
						   collectionResult.add(prpLRForecastPaidDto);
					   }
		         }
        	 }
		   } 
	      	   
		   // Uses the same single insert and close pattern as saveForecastPaidDto.
		   dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));		  	       
		   DBPrpLRForecastPaid dbPrpLRForecastPaid =new DBPrpLRForecastPaid(dbManager);	
	       dbPrpLRForecastPaid.insertAll(collectionResult);
	       dbManager.close(); 
	   }
	   catch(Exception ex)
	   {
	   	  throw ex;
	   }
	   finally
	   {	   	 
		   dbManager.close();
	   }
	}
	//方法:逐条更新CDF表
	public void updateCDF(Collection collection) throws Exception
	{	
		// Updates each PrpLRCDFDto in the given order over one connection. The first failing
		// update stops the loop, and its exception propagates after the connection is closed. An
		// empty collection opens and closes the connection without any update.
		int intResult = 1;
		ArrayList arrTemp = new ArrayList(collection);
		int resultSize = arrTemp.size();
		DBManager dbManager = new DBManager();
		
		try
		{	
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLRCDF dbPrpLRCDF = new  DBPrpLRCDF(dbManager);
			for(int i=0;i<resultSize;i++)
			{	
				// Each element must be a PrpLRCDFDto, or the cast throws ClassCastException and
				// the remaining rows are not updated.
				dbPrpLRCDF.update((PrpLRCDFDto)arrTemp.get(i));
			}
		}
		catch(Exception ex)
		{
			intResult = 0;
			throw ex;
		}
		finally
		{
			dbManager.close();
		}
	}
	
	//方法:保存ULAE录入率（PayFlag=53）与生成率（PayFlag=54）
	 public int generateULAERate(PrpLRConditionDto prpLRConditionDto,double douULAERate,double douULAERateOut) throws Exception
	{
	   // Replaces the ULAE rate rows that match the condition. It deletes rows with PayFlag 53 or
	   // 54 under the filter, then saves two new rows per target in CNY: PayFlag 53 holding
	   // douULAERate and 54 holding douULAERateOut. It returns 1 on success and rethrows on
	   // failure, so 0 is never returned.
	   int intResult = 1;
	   int i=0;
	   String strSQL = "";
	   String strCodeCondition = "" ;
	   // The filter starts as 1=1 so that each later clause can be appended with a leading AND.
	   String strCondition = "  1=1 " ; 
	   // Each getter result must be non-null, because equals is called on it below.
	   String paraComCode = prpLRConditionDto.getComCode();
	   String paraClassCode = prpLRConditionDto.getClassCode();
	   String paraRiskCode = prpLRConditionDto.getRiskCode();
	   String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
	   String paraStatisWay = prpLRConditionDto.getStatisWay();
	   String paraAccidentMonth = prpLRConditionDto.getAccidentMonth();
	   String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
	   String paraStartDate = prpLRConditionDto.getStartDate();
	   String paraEndDate = prpLRConditionDto.getEndDate();
	    	   
	   String [] arrRiskCatagory ={"01","02","03","04","06","07","08","Da","Db","Dc","Dd","O"};
	   
	   DbPool dbpool = new DbPool();
	   PubTools pubTools = new PubTools();
	   
	   PrpLRPrepareDataDto prpLRPrepareDataDto = null;
	   Collection collection = new ArrayList();
	   
	   BLCommon blCommon = new BLCommon();
	   BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
	   
	   
	   // Without a ComCode, the literal 2000000000 is used both in the delete filter and on the
	   // saved rows.
	   if(!paraComCode.equals(""))//传入机构代码
	   {
	   	strCondition = strCondition + " AND ComCode ="+"'" + escapeSql(paraComCode) +"'" ;
	   }else{paraComCode = "2000000000"; strCondition = strCondition + " AND ComCode ="+"'" + "2000000000" +"'" ;}
	   
	   if(!paraClassCode.equals(""))//传入险类代码
	   {
	   	strCondition = strCondition + " AND ClassCode="+"'" + escapeSql(paraClassCode) +"'" ;
	   }
	   
	   if(!paraRiskCode.equals(""))//传入险别代码
	   {
	   	strCondition = strCondition + " AND RiskCode="+"'" + escapeSql(paraRiskCode) +"'" ;
	   }
	   
	   if(!paraRiskCatagory.equals(""))//传入险种类别
	   {
	   	strCondition = strCondition + " AND RiskCatagory="+"'" + escapeSql(paraRiskCatagory) +"'" ;
	   }
	   // StatisWay "0" forces AccidentMonth to "0", so both the filter and the saved rows use
	   // AccidentMonth '0'.
	   if(paraStatisWay.equals("0"))
	   {
		  paraAccidentMonth = "0";
		  if(!paraStartDate.equals(""))  strCondition = strCondition + " AND StartDate='" + escapeSql(paraStartDate) + "'";
		  if(!paraEndDate.equals("")) strCondition = strCondition + " AND EndDate='" + escapeSql(paraEndDate) + "'";
	   }
	   if(!paraAccidentMonth.equals(""))//传入出险年月
	   {
	   	strCondition = strCondition + " AND AccidentMonth="+"'" + escapeSql(paraAccidentMonth) +"'" ;
	   }
	   if(!paraPaymentMonth.equals(""))//传入赔款年月
	   {
	   	strCondition = strCondition + " AND PaymentMonth="+"'" + escapeSql(paraPaymentMonth) +"'" ;
	   }
	   // Unlike queryULAERate, the date clauses are added whatever StatisWay is, so the delete
	   // matches only the given StartDate and EndDate.
	   if(!paraStartDate.equals(""))  strCondition = strCondition + " AND StartDate='" + escapeSql(paraStartDate) + "'";
	   if(!paraEndDate.equals("")) strCondition = strCondition + " AND EndDate='" + escapeSql(paraEndDate) + "'";
	
	   try
	   {	    		   
		  // Branch order decides the targets. With no category, class or risk code, 24 rows are
		  // written, two per category; otherwise RiskCatagory takes precedence over ClassCode,
		  // which takes precedence over RiskCode, and a single pair is written.
		  if(paraRiskCatagory.equals("") && paraClassCode.equals("") && paraRiskCode.equals(""))//险别级别
		  {
		  	//插入在不同险类情况下的税率,录入税率和生成税率的
           for(i=0;i<arrRiskCatagory.length;i++)
	       {	       	    
		   	   prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   // In this branch ClassCode is filled with the category value itself, so a row for
	       	   // "Da" has "Da" in both fields.
	       	   prpLRPrepareDataDto.setClassCode(arrRiskCatagory[i]);
			   prpLRPrepareDataDto.setRiskCode(paraRiskCode); 	       
	       	   prpLRPrepareDataDto.setRiskCatagory(arrRiskCatagory[i]);
	       	   prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	       	   prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	       	   // Dates are converted from the condition strings with the DateTime constructor
	       	   // rather than taken from the filter.
	       	   prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	       	   prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("53");			
	       	   prpLRPrepareDataDto.setCurrency("CNY");			
		       prpLRPrepareDataDto.setSumPaid(douULAERate);				
		       collection.add(prpLRPrepareDataDto);
		       
		       prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   prpLRPrepareDataDto.setClassCode(arrRiskCatagory[i]);
			   prpLRPrepareDataDto.setRiskCode(paraRiskCode); 	       
	       	   prpLRPrepareDataDto.setRiskCatagory(arrRiskCatagory[i]);
	       	   prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	       	   prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	       	   prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	       	   prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("54");			
	       	   prpLRPrepareDataDto.setCurrency("CNY");					
	           prpLRPrepareDataDto.setSumPaid(douULAERateOut);
		       collection.add(prpLRPrepareDataDto);
	        }
		
		  }
 		 else if(!paraRiskCatagory.equals("")) //险种类别
		 {
	       	    prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	            prpLRPrepareDataDto.setComCode(paraComCode);
	       	    prpLRPrepareDataDto.setClassCode(paraClassCode);
			    prpLRPrepareDataDto.setRiskCode(paraRiskCode); 	       
	       	  	prpLRPrepareDataDto.setRiskCatagory(paraRiskCatagory);
	       	  	prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	       	    prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	       	    prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	       	    prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	    prpLRPrepareDataDto.setPayFlag("53");					
	       	    prpLRPrepareDataDto.setCurrency("CNY");					
		        prpLRPrepareDataDto.setSumPaid(douULAERate);					
		        collection.add(prpLRPrepareDataDto);
		       
		        prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	            prpLRPrepareDataDto.setComCode(paraComCode);
	       	    prpLRPrepareDataDto.setClassCode(paraClassCode);
		   	    prpLRPrepareDataDto.setRiskCode(paraRiskCode);	       
	            prpLRPrepareDataDto.setRiskCatagory(paraRiskCatagory);
	            prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	            prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	            prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	            prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	    prpLRPrepareDataDto.setPayFlag("54");			
	            prpLRPrepareDataDto.setCurrency("CNY");					
		        prpLRPrepareDataDto.setSumPaid(douULAERateOut);					
		        collection.add(prpLRPrepareDataDto);
		}
		  else if(!paraClassCode.equals("")) //险类代码
		  {	
			   prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   prpLRPrepareDataDto.setClassCode(paraClassCode);
			   prpLRPrepareDataDto.setRiskCode(paraRiskCode); 	       
	       	   // RiskCatagory is derived from ClassCode through
	       	   // BLCommon.transferClassToClassClass, with an empty second argument.
	       	   prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(paraClassCode, ""));
	       	   prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	       	   prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	       	   prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	       	   prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("53");					
	       	   prpLRPrepareDataDto.setCurrency("CNY");				
		       prpLRPrepareDataDto.setSumPaid(douULAERate);					
		       collection.add(prpLRPrepareDataDto);
		       
		       prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   prpLRPrepareDataDto.setClassCode(paraClassCode);
		   	   prpLRPrepareDataDto.setRiskCode(paraRiskCode);	       
	       	   prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(paraClassCode, ""));
	           prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	           prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	           prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	           prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("54");			
	           prpLRPrepareDataDto.setCurrency("CNY");					
		       prpLRPrepareDataDto.setSumPaid(douULAERateOut);				
		       collection.add(prpLRPrepareDataDto);
		  }
		  else if(!paraRiskCode.equals("")) //如果险别代码
		  {
			   prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   prpLRPrepareDataDto.setClassCode(paraClassCode);
			   prpLRPrepareDataDto.setRiskCode(paraRiskCode); 	       
	       	   // The category is derived from the first two characters of the risk code, so this
	       	   // branch assumes paraRiskCode has at least two characters.
	       	   prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(paraRiskCode.substring(0,2), ""));
	       	   prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	       	   prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	       	   prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	       	   prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("53");		
	       	   prpLRPrepareDataDto.setCurrency("CNY");					
		       prpLRPrepareDataDto.setSumPaid(douULAERate);
		       collection.add(prpLRPrepareDataDto);
		       
		       prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	           prpLRPrepareDataDto.setComCode(paraComCode);
	       	   prpLRPrepareDataDto.setClassCode(paraClassCode);
		   	   prpLRPrepareDataDto.setRiskCode(paraRiskCode);	       
	       	   prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(paraRiskCode.substring(0,2), ""));
	           prpLRPrepareDataDto.setAccidentMonth(paraAccidentMonth);
	           prpLRPrepareDataDto.setPaymentMonth(paraPaymentMonth);
	           prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	           prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		   	   prpLRPrepareDataDto.setPayFlag("54");	
	           prpLRPrepareDataDto.setCurrency("CNY");					
			   prpLRPrepareDataDto.setSumPaid(douULAERateOut);
		       collection.add(prpLRPrepareDataDto);
		  }
		  
		  //录入
		  strSQL = strCondition + " AND PayFlag in('53','54')";
		  // The delete runs before the save, so rerunning for the same filter replaces the old 53
		  // and 54 rows instead of adding to them.
		  blPrpLRPrepareData.deletePrepareDataByCondition(strSQL);
		  blPrpLRPrepareData.savePrepareData(collection);
		   		  
	   }
	   catch(Exception ex)
	   {
		  intResult = 0;
	      throw ex;
	   }
	   finally
	   {
		  dbpool.close();
	   }
	   return intResult;
	}
	
	//返回再保分摊的ULAE录入率、生成率
	 public Collection queryULAERate(PrpLRConditionDto prpLRConditionDto) throws Exception
	{
	   // Reads the rate rows back as one DTO per group, with the PayFlag 53 sum in SumPaid and the
	   // PayFlag 54 sum in SumPaidCNY. Grouping by code, currency, dates and months merges a 53
	   // row and its matching 54 row into one result.
	   int i=0;
	   int intResult = 1;
	   String strSQL = "";
	   String strCondition = "  1=1 " ; 
	   String paraComCode = prpLRConditionDto.getComCode();
	   String paraClassCode = prpLRConditionDto.getClassCode();
	   String paraRiskCode = prpLRConditionDto.getRiskCode();
	   String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
	   String paraStatisWay = prpLRConditionDto.getStatisWay();
	   String paraAccidentMonth = prpLRConditionDto.getAccidentMonth();
	   String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
	   String paraStartDate = prpLRConditionDto.getStartDate();
	   String paraEndDate = prpLRConditionDto.getEndDate();
	   String [] arrRiskCatagory ={"01","02","03","04","06","07","08","Da","Db","Dc","Dd","O"};
	   
	   DbPool dbpool = new DbPool();
	   ResultSet rs = null;
	   Collection collection = new ArrayList();
	   
	   PrpLRPrepareDataDto prpLRPrepareDataDto = null;
	   BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
	   
	   if(!paraComCode.equals(""))//传入机构代码
	   {
	   	strCondition = strCondition + " AND ComCode ="+"'" + escapeSql(paraComCode) +"'" ;
	   }else{	   	
	   		// Uses the same default ComCode as generateULAERate, so rates saved without a ComCode
	   		// are found again without one.
	   		strCondition = strCondition + " AND ComCode ="+"'" + "2000000000" +"'" ;
	   }
	   
	   if(!paraClassCode.equals(""))//传入险类代码
	   {
	   	strCondition = strCondition + " AND ClassCode="+"'" + escapeSql(paraClassCode) +"'" ;
	   }
	   
	   
	   if(!paraRiskCode.equals(""))//传入险别代码
	   {
	   	strCondition = strCondition + " AND RiskCode="+"'" + escapeSql(paraRiskCode) +"'" ;
	   }
	   
	   if(!paraRiskCatagory.equals(""))//传入险种类别
	   {
	   	strCondition = strCondition + " AND RiskCatagory="+"'" + escapeSql(paraRiskCatagory) +"'" ;
	   }
	   // Here the date clauses are applied only when StatisWay is "0"; otherwise rows from every
	   // period that match the other fields are returned, each period as its own group.
	   if(paraStatisWay.equals("0"))
	   {
		  paraAccidentMonth = "0";
		  if(!paraStartDate.equals(""))  strCondition = strCondition + " AND StartDate='" + escapeSql(paraStartDate) + "'";
		  if(!paraEndDate.equals("")) strCondition = strCondition + " AND EndDate='" + escapeSql(paraEndDate) + "'";
	   }
	   if(!paraAccidentMonth.equals(""))//传入出险年月
	   {
	   	strCondition = strCondition + " AND AccidentMonth="+"'" + escapeSql(paraAccidentMonth) +"'" ;
	   }
	   if(!paraPaymentMonth.equals(""))//传入赔款年月
	   {
	   	strCondition = strCondition + " AND PaymentMonth="+"'" + escapeSql(paraPaymentMonth) +"'" ;
	   }
	   try
	   {     
		
        // Oracle's decode acts as a conditional, so each sum adds SumPaid only from rows of one
        // flag. For example, a 53 row of 0.03 and a 54 row of 0.05 in one group give ULAERate 0.03
        // and ULAERateOut 0.05. ClassCode is not selected, so returned DTOs leave it unset.
        strSQL = "Select ComCode,RiskCatagory,RiskCode,Currency,StartDate,EndDate,AccidentMonth,PaymentMonth,sum(decode(PayFlag,53,SumPaid,0)) as ULAERate,"+
		         "sum(decode(PayFlag,54,SumPaid,0)) as ULAERateOut from PrpLRPrepareData where "+strCondition+" AND PayFlag IN ('53','54')"+
		         " group by ComCode,RiskCatagory,RiskCode,Currency,StartDate"+
		         ",EndDate,AccidentMonth,PaymentMonth";
         System.out.println("ulae========"+strSQL);         
	   	 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	   	 
         rs = dbpool.query(strSQL); 
         	   	   
         while(rs.next())
         {
        	 
         	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
         	
         	prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
         	prpLRPrepareDataDto.setRiskCatagory(rs.getString("RiskCatagory"));
         	prpLRPrepareDataDto.setRiskCode(rs.getString("RiskCode"));
         	prpLRPrepareDataDto.setCurrency(rs.getString("Currency"));

         	prpLRPrepareDataDto.setStartDate(new DateTime(rs.getDate("StartDate")));
         	prpLRPrepareDataDto.setEndDate(new DateTime(rs.getDate("EndDate")));
         	prpLRPrepareDataDto.setAccidentMonth(rs.getString("AccidentMonth"));
         	prpLRPrepareDataDto.setPaymentMonth(rs.getString("PaymentMonth"));
         	prpLRPrepareDataDto.setSumPaid(rs.getDouble("ULAERate"));
         	// The output rate is carried in SumPaidCNY, so callers read the two rates from SumPaid
         	// and SumPaidCNY respectively.
         	prpLRPrepareDataDto.setSumPaidCNY(rs.getDouble("ULAERateOut"));
         	collection.add(prpLRPrepareDataDto);
         }	 
         rs.close(); 
	  }
	  catch(Exception ex)
	  {
         intResult = 0;
         ex.printStackTrace();
	     throw ex;
	  }
	  finally
	  {
		  dbpool.close();
	  }
	  return collection;
	}
	
	//方法:按ULAE录入率、生成率由赔付数据生成ULAE数据（PayFlag=05,06,22,25,48,49）
	 public int generateULAE(PrpLRConditionDto prpLRConditionDto,double douULAERate,double douULAERateOut) throws Exception
	{
	   // Rewrites the rate rows, then reads paid rows with PayFlag 01, 07, 20, 23, 41 or 43 under
	   // the filter. For each one it builds a ULAE row whose amounts are the paid amounts times a
	   // rate, and it deletes the old ULAE rows for the same filter before saving. Returns 1 on
	   // success; any failure is rethrown.
	   int i=0;
	   int intResult = 1;
	   String strSQL = "";
	   String strCondition = "  1=1 " ; 
	   String strPayFlag = "";
	   
	   String paraComCode = prpLRConditionDto.getComCode();
	   String paraClassCode = prpLRConditionDto.getClassCode();
	   String paraRiskCode = prpLRConditionDto.getRiskCode();
	   String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
	   String paraStatisWay = prpLRConditionDto.getStatisWay();
	   String paraAccidentMonth = prpLRConditionDto.getAccidentMonth();
	   String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
	   String paraStartDate = prpLRConditionDto.getStartDate();
	   String paraEndDate = prpLRConditionDto.getEndDate();
	   
	   DbPool dbpool = new DbPool();
	   PubTools pubTools = new PubTools();
	   ResultSet rs = null;
	   Collection collection = new ArrayList();
	   
	   PrpLRPrepareDataDto prpLRPrepareDataDto = null;
	   BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
	   
	   
	   if(!paraComCode.equals(""))//传入机构代码
	   {
	   	strCondition = strCondition + " AND ComCode ="+"'" + escapeSql(paraComCode) +"'" ;
	   }else{strCondition = strCondition + " AND ComCode ="+"'" + "2000000000" +"'" ;}
	   
	   if(!paraClassCode.equals(""))//传入险类代码
	   {
	   	strCondition = strCondition + " AND ClassCode="+"'" + escapeSql(paraClassCode) +"'" ;
	   }
	   
	   if(!paraRiskCode.equals(""))//传入险别代码
	   {
	   	strCondition = strCondition + " AND RiskCode="+"'" + escapeSql(paraRiskCode) +"'" ;
	   }
	   
	   if(!paraRiskCatagory.equals(""))//传入险种类别
	   {
	   	strCondition = strCondition + " AND RiskCatagory="+"'" + escapeSql(paraRiskCatagory) +"'" ;
	   }
	   // Date clauses are added only for StatisWay "0", unlike generateULAERate, which adds them
	   // in every case.
	   if(paraStatisWay.equals("0"))
	   {
		   paraAccidentMonth = "0";
		   if(!paraStartDate.equals(""))  strCondition = strCondition + " AND StartDate='" + escapeSql(paraStartDate) + "'";
		   if(!paraEndDate.equals("")) strCondition = strCondition + " AND EndDate='" + escapeSql(paraEndDate) + "'";
	   }
	   if(!paraAccidentMonth.equals(""))//传入出险年月
	   {
	   	strCondition = strCondition + " AND AccidentMonth="+"'" + escapeSql(paraAccidentMonth) +"'" ;
	   }
	   if(!paraPaymentMonth.equals(""))//传入赔款年月
	   {
	   	strCondition = strCondition + " AND PaymentMonth="+"'" + escapeSql(paraPaymentMonth) +"'" ;
	   }
	   // Selects only the six source flags. The derived flags 05, 06, 22, 25, 48 and 49 are
	   // outside this set, so rows written by an earlier run are never read back as sources.
	   strSQL = "select ComCode,ClassCode,RiskCode,RiskCatagory,AccidentMonth,PaymentMonth,PayFlag,KindCode,Currency,StartDate,EndDate,SumPaid,SumPaidCNY"+
	             " from PrpLRPrepareData where" + strCondition + " AND PayFlag in ('01','07','20','23','41','43')";
	   System.out.println("ULAE======="+strSQL);
	
	   try
	   {	       
		  // Runs before the source query, so if it throws, the method stops before reading,
		  // deleting or saving any ULAE amount row.
		  generateULAERate(prpLRConditionDto,douULAERate,douULAERateOut);//插入税率
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	   	  rs = dbpool.query(strSQL); 	   	  
	   	  
	      while(rs.next())
	      {
	    	strPayFlag = rs.getString("PayFlag");
	    	prpLRPrepareDataDto = new PrpLRPrepareDataDto();

		  	// Flags 01, 20 and 41 are scaled by douULAERate and the other three by douULAERateOut;
		  	// for example, SumPaid 1000 under flag 07 with douULAERateOut 0.05 yields 50.
		  	if(strPayFlag.equals("01") || strPayFlag.equals("20") || strPayFlag.equals("41")) //如果为各种赔款然后乘以录入税率
		  	{
		  		prpLRPrepareDataDto.setSumPaid(rs.getDouble("SumPaid")*douULAERate);
		  		prpLRPrepareDataDto.setSumPaidCNY(rs.getDouble("SumPaidCNY")*douULAERate);
		  	}	
		  	else //其余乘以生成税率
		  	{
		  		prpLRPrepareDataDto.setSumPaid(rs.getDouble("SumPaid")*douULAERateOut);
		  		prpLRPrepareDataDto.setSumPaidCNY(rs.getDouble("SumPaidCNY")*douULAERateOut);
		  	}
		  	
		  	// Each source flag maps to exactly one derived flag: 01 to 05, 07 to 06, 20 to 22, 23
		  	// to 25, 41 to 48 and 43 to 49. The query admits only these six, so every built row
		  	// gets a flag.
		  	if(strPayFlag.equals("01"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("05");
		  	}else if(strPayFlag.equals("07"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("06");
		  	}else if(strPayFlag.equals("20"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("22");
		  	}else if(strPayFlag.equals("23"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("25");
		  	}else if(strPayFlag.equals("41"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("48");
		  	}
		  	else if(strPayFlag.equals("43"))
		  	{
		  		prpLRPrepareDataDto.setPayFlag("49");
		  	}
		  	
		  	prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
		  	prpLRPrepareDataDto.setClassCode(rs.getString("ClassCode"));
			prpLRPrepareDataDto.setRiskCode(rs.getString("RiskCode"));
			prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
			prpLRPrepareDataDto.setRiskCatagory(rs.getString("RiskCatagory"));
			prpLRPrepareDataDto.setCurrency(rs.getString("Currency"));			
			prpLRPrepareDataDto.setAccidentMonth(rs.getString("AccidentMonth"));
			prpLRPrepareDataDto.setPaymentMonth(rs.getString("PaymentMonth"));
			// Calling toString on getDate requires non-null StartDate and EndDate; a null date
			// throws NullPointerException and aborts before the delete.
			prpLRPrepareDataDto.setStartDate(new DateTime(rs.getDate("StartDate").toString()));
	        prpLRPrepareDataDto.setEndDate(new DateTime(rs.getDate("EndDate").toString()));				
	        collection.add(prpLRPrepareDataDto);
	      
	      }//end of while
	      
	    
	      // The delete filter equals the read filter but with the derived flags, so only the ULAE
	      // rows for this selection are replaced; it runs after every source row has been read.
	      strSQL = strCondition +" AND PayFlag in ('05','06','22','25','48','49')";
      
          blPrpLRPrepareData.deletePrepareDataByCondition(strSQL);//删除录入或者生成ULAE尾
          blPrpLRPrepareData.savePrepareData(collection);
          rs.close();
	  } //end of try
	  catch(Exception ex)
	  {
		 ex.printStackTrace();
	     throw ex;
	  }
	  finally
	  {
		  dbpool.close();
	  }
	   return intResult;
	}
	
	//方法：转义SQL字符串常量中的单引号
	private static String escapeSql(String value)
	{
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
		// a'b becomes a''b. A null value is returned as null. replaceAll treats its first argument
		// as a regex, where a quote has no special meaning.
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	//方法：复制PrpLRForecastPaidDto
	public PrpLRForecastPaidDto copyForcastPaidDto(PrpLRForecastPaidDto iPrpLRForecastPaidDto) throws Exception
	{
		// Builds a new DTO and copies the fields one setter at a time, so callers can overwrite
		// codes on the copy without changing the source. Only the fields set here carry over, so
		// any field added to PrpLRForecastPaidDto must also be copied here to survive expansion.
		PrpLRForecastPaidDto prpLRForecastPaidDto = new PrpLRForecastPaidDto();
		
		prpLRForecastPaidDto.setKindCode(iPrpLRForecastPaidDto.getKindCode());
        prpLRForecastPaidDto.setSerialNo(iPrpLRForecastPaidDto.getSerialNo());
        prpLRForecastPaidDto.setComCode(iPrpLRForecastPaidDto.getComCode());
        prpLRForecastPaidDto.setCodeCondition(iPrpLRForecastPaidDto.getCodeCondition());
        prpLRForecastPaidDto.setClassCode(iPrpLRForecastPaidDto.getClassCode());
        prpLRForecastPaidDto.setRiskCode(iPrpLRForecastPaidDto.getRiskCode());
        prpLRForecastPaidDto.setRiskCatagory(iPrpLRForecastPaidDto.getRiskCatagory());
        prpLRForecastPaidDto.setDrawWay(iPrpLRForecastPaidDto.getDrawWay());
        prpLRForecastPaidDto.setAccidentMonth(iPrpLRForecastPaidDto.getAccidentMonth());
        prpLRForecastPaidDto.setPaymentMonth(iPrpLRForecastPaidDto.getPaymentMonth());
        prpLRForecastPaidDto.setDevelopmentMonth(iPrpLRForecastPaidDto.getDevelopmentMonth());
        prpLRForecastPaidDto.setCurrency(iPrpLRForecastPaidDto.getCurrency());
        prpLRForecastPaidDto.setSumPaidCNY(iPrpLRForecastPaidDto.getSumPaidCNY());
        prpLRForecastPaidDto.setSumPaid(iPrpLRForecastPaidDto.getSumPaid());
        prpLRForecastPaidDto.setExchangeRate(iPrpLRForecastPaidDto.getExchangeRate());
        prpLRForecastPaidDto.setSumTimes(iPrpLRForecastPaidDto.getSumTimes());
        prpLRForecastPaidDto.setPayFlag(iPrpLRForecastPaidDto.getPayFlag());
        prpLRForecastPaidDto.setStatisZones(iPrpLRForecastPaidDto.getStatisZones());
        prpLRForecastPaidDto.setYearMonth(iPrpLRForecastPaidDto.getYearMonth());
        prpLRForecastPaidDto.setReserve01(iPrpLRForecastPaidDto.getReserve01());
        prpLRForecastPaidDto.setReserve03(iPrpLRForecastPaidDto.getReserve03());
        prpLRForecastPaidDto.setReserve05(iPrpLRForecastPaidDto.getReserve05());
        prpLRForecastPaidDto.setReserve06(iPrpLRForecastPaidDto.getReserve06());
        prpLRForecastPaidDto.setReserve07(iPrpLRForecastPaidDto.getReserve07());
        prpLRForecastPaidDto.setReserve11(iPrpLRForecastPaidDto.getReserve11());
        prpLRForecastPaidDto.setReserve43(iPrpLRForecastPaidDto.getReserve43());
        prpLRForecastPaidDto.setReserve44(iPrpLRForecastPaidDto.getReserve44());
        prpLRForecastPaidDto.setReserve45(iPrpLRForecastPaidDto.getReserve45());
        prpLRForecastPaidDto.setReserve46(iPrpLRForecastPaidDto.getReserve46());
        prpLRForecastPaidDto.setReserve47(iPrpLRForecastPaidDto.getReserve47());
      
        return prpLRForecastPaidDto;
	}
}
