package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpRagent;
import com.sylarix.prpall.blsvr.misc.BLPrpRhandler;
import com.sylarix.prpall.blsvr.misc.BLPrpRmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.prpall.schema.PrpRhandlerSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BLRenewal {

	private BLPrpRmain blPrpRmain = new BLPrpRmain();

	/**
	 * 2.	保存批量续保信息(已用)
	 *       参数：保单号集合
	 *       说明：批量方式实现续保操作，返回续保申请号清单
	 * @throws Exception 
	 * @throws UserException 
	 */
	public List<String> saveRenewalBatch(String[] strPolicyNos) throws UserException, Exception
	{		
		List<String> renewalNos = new ArrayList<String>(1);
        DbPool dbpool = new DbPool();
        String strRenewalNo = "";
        Bill  bill = new Bill();
		String strOthFlag = "";
		String strOthFlagTemp1 = "";
		String strOthFlagTemp2 = "";
		PrpCmainSchema iPrpRmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPolicy blPolicy = new BLPolicy();
		String strStartDate = "";
		String strEndDate = "";

        try {

        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        	dbpool.beginTransaction();       	
            if(strPolicyNos!=null && strPolicyNos.length>0){
            	for(int i=0; i<strPolicyNos.length; i++) {
            		blPolicy.getData(dbpool, strPolicyNos[i]);
            		strRenewalNo = bill.getNo("PrpRmain", strPolicyNos[i]);
            		renewalNos.add(strRenewalNo);
            		evaluateFromCToR(blPolicy, strRenewalNo);

        			//启保单续保标志
            		iPrpRmainSchema = blPolicy.getBLPrpCmain().getArr(0);
            		strOthFlag = iPrpRmainSchema.getOthFlag();
        			if(strOthFlag!=null && strOthFlag.length()>2){
                		strOthFlagTemp1 = strOthFlag.substring(0, 1);
                		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
        				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
        			}else{
        				strOthFlag = strOthFlag+"1";
        			}
        			iPrpRmainSchema.setOthFlag(strOthFlag);
        			blPrpCmain.setArr(iPrpRmainSchema);
        			
        			//重置保险起期、终期
        			strEndDate = iPrpRmainSchema.getEndDate();
        			strStartDate = iPrpRmainSchema.getStartDate();
        			DateTime startDate = new DateTime(strEndDate);
        			strStartDate = startDate.addDay(1).toString();
        			this.getBlPrpRmain().getArr(i).setStartDate(strStartDate);

        			strEndDate = new DateTime(strStartDate).addYear(1).addDay(-1).toString();

        			this.getBlPrpRmain().getArr(i).setEndDate(strEndDate);
        			
        			this.getBlPrpRmain().getArr(i).setUnderWriteFlag("0");//待核保
        			
        			strOthFlag = this.getBlPrpRmain().getArr(i).getOthFlag();
        			if(strOthFlag!=null && strOthFlag.length()>1){
                		strOthFlagTemp2 = strOthFlag.substring(1, strOthFlag.length());
        				strOthFlag = "1"+strOthFlagTemp2;
        			}else{
        				strOthFlag = "1";
        			}
        			this.getBlPrpRmain().getArr(i).setOthFlag(strOthFlag);
        			
            	}
            }
            
    		blPrpCmain.update(dbpool);
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
		return renewalNos;
	}
	
	/**
	 * 2.	保存单笔续保信息
	 * 参数：续保申请号、保单对象
	 * 说明：用于单笔续保
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void saveRenewalSingelForCar(String renewalNo, String renewalNoCI, BLPolicy blPolicy, BLPolicy blPolicyCI) throws UserException, Exception
	{

		evaluateFromCToR(blPolicy, renewalNo);
		evaluateFromCToR(blPolicyCI, renewalNoCI);
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        	dbpool.beginTransaction();
        	BLPrpRmain blPrpRmain = new BLPrpRmain();
        	PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
        	
			BLPrpCmain blPrpCmain = new BLPrpCmain();

			String strOthFlag = "";
			String strOthFlagTemp1 = "";
			String strOthFlagTemp2 = "";

    		//校验是否待核保续保存在，存在则退保再重新保存
    		String strUnderWriteFlag = "0";
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNo).replace("'", "''")+"'");
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNo, "Y");
    		}
    		this.getBlPrpRmain().getArr(0).setUnderWriteFlag(strUnderWriteFlag);
    		//校验是否待核保续保存在，存在则退保再重新保存
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNoCI).replace("'", "''")+"'");
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNoCI, "Y");
    		}
    		this.getBlPrpRmain().getArr(0).setUnderWriteFlag(strUnderWriteFlag);
			/*
			 * 保单续保修改	保单的续保标志改为1
			 */
			//启保单续保标志
    		iPrpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
    		strOthFlag = iPrpCmainSchema.getOthFlag();
			if(strOthFlag!=null && strOthFlag.length()>2){
        		strOthFlagTemp1 = strOthFlag.substring(0, 1);
        		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
			}else{
				strOthFlag = strOthFlag+"1";
			}
			iPrpCmainSchema.setOthFlag(strOthFlag);
			iPrpCmainSchema.setUnderWriteFlag("1");
			blPrpCmain.setArr(iPrpCmainSchema);

			iPrpCmainSchema = blPolicyCI.getBLPrpCmain().getArr(0);
    		strOthFlag = iPrpCmainSchema.getOthFlag();
			if(strOthFlag!=null && strOthFlag.length()>2){
        		strOthFlagTemp1 = strOthFlag.substring(0, 1);
        		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
			}else{
				strOthFlag = strOthFlag+"1";
			}
			iPrpCmainSchema.setOthFlag(strOthFlag);
			iPrpCmainSchema.setUnderWriteFlag("1");
			blPrpCmain.setArr(iPrpCmainSchema);
			
    		blPrpCmain.update(dbpool);
    		
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	/**
	 * 2.	保存单笔续保信息
	 * 参数：续保申请号、保单对象
	 * 说明：用于单笔续保
	 * @throws SQLException 
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void saveRenewalSingel(String renewalNo, BLPolicy blPolicy) throws UserException, Exception, SQLException
	{
		BLPrpRmain blPrpRmain = new BLPrpRmain();
		evaluateFromCToR(blPolicy, renewalNo);
		
		/*
		 * 保单续保修改	保单的续保标志改为1
		 */
		String strOthFlag = "";
		String strOthFlagTemp1 = "";
		String strOthFlagTemp2 = "";
		String strUnderWriteFlag = "0";
		PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		blPrpCmain.getData(strPolicyNo);

		//启保单续保标志
		iPrpCmainSchema = blPrpCmain.getArr(0);
		strOthFlag = iPrpCmainSchema.getOthFlag();
		if(strOthFlag!=null && strOthFlag.length()>2){
    		strOthFlagTemp1 = strOthFlag.substring(0, 1);
    		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
			strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
		}else{
			strOthFlag = strOthFlag+"1";
		}
		iPrpCmainSchema.setOthFlag(strOthFlag);
		blPrpCmain.setArr(iPrpCmainSchema);  
		
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            /*--------------开始事务处理----------------*/
        	dbpool.beginTransaction();
    		//校验是否待核保续保存在，存在则退保再重新保存
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNo).replace("'", "''")+"'");
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNo, "Y");
    		}
    		this.getBlPrpRmain().getArr(0).setUnderWriteFlag(strUnderWriteFlag);
    		
    		blPrpCmain.update(dbpool);
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	
	private BLPrpRhandler blPrpRhandler = new BLPrpRhandler();
	public BLPrpRhandler getBlPrpRhandler() {
		return blPrpRhandler;
	}

	public void setBlPrpRhandler(BLPrpRhandler blPrpRhandler) {
		this.blPrpRhandler = blPrpRhandler;
	}
	
	/**
	 * 生成PrpRHandler
	 * @throws Exception 
	 */
	private void generatePrpRHandler(BLPolicy blPolicy, String renewalNo) throws Exception  {	
		PrpRhandlerSchema prpRHandlerSchema = null;
		PrpCHandlerSchema prpCHandlerSchema = null;
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
			prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
			prpRHandlerSchema = new PrpRhandlerSchema();
			prpRHandlerSchema.setComCode(prpCHandlerSchema.getComCode());
			prpRHandlerSchema.setComName(prpCHandlerSchema.getComName());
			prpRHandlerSchema.setFlag(prpCHandlerSchema.getFlag());
			prpRHandlerSchema.setHandlerCode(prpCHandlerSchema.getHandlerCode());
			prpRHandlerSchema.setHandlerName(prpCHandlerSchema.getHandlerName());
			prpRHandlerSchema.setPerforPercentAge(prpCHandlerSchema.getPerforPercentage());
			prpRHandlerSchema.setRemark(prpCHandlerSchema.getRemark());
			prpRHandlerSchema.setReNewalNo(renewalNo);
			this.getBlPrpRhandler().setArr(prpRHandlerSchema);
		}
	}
	
	private BLPrpRagent blPrpRagent = new BLPrpRagent();
	/**
	 * @return the blPrpRagent
	 */
	public BLPrpRagent getBlPrpRagent() {
		return blPrpRagent;
	}

	/**
	 * @param blPrpRagent the blPrpRagent to set
	 */
	public void setBlPrpRagent(BLPrpRagent blPrpRagent) {
		this.blPrpRagent = blPrpRagent;
	}	

	private void generatePrpRAgent(BLPolicy blPolicy, String renewalNo) throws Exception  {	
		PrpRagentSchema prpRAgentSchema = null;
		PrpCAgentSchema prpCAgentSchema = null;
		for (int i = 0; i < blPolicy.getBLPrpCAgent().getSize(); i++) {
			prpCAgentSchema = blPolicy.getBLPrpCAgent().getArr(i);
			prpRAgentSchema = new PrpRagentSchema();		
			prpRAgentSchema.setAgentCode(prpCAgentSchema.getAgentCode());
			prpRAgentSchema.setCommissionAmount(prpCAgentSchema.getCommissionAmount());		
			prpRAgentSchema.setCommissionPercent(prpCAgentSchema.getCommissionPercent());
			prpRAgentSchema.setCommissionType(prpCAgentSchema.getCommissionType());
			prpRAgentSchema.setCurrency(prpCAgentSchema.getCurrency());		
			prpRAgentSchema.setFlag(prpCAgentSchema.getFlag());
			prpRAgentSchema.setRemark(prpCAgentSchema.getRemark());
			prpRAgentSchema.setReNewalNo(renewalNo);
			prpRAgentSchema.setAgentName(prpCAgentSchema.getAgentName());
			this.getBlPrpRagent().setArr(prpRAgentSchema);
		}
	}
	
	/**
	 * 查询续保信息
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void getPolicyInfo(String strRenewalNo) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.getData(dbpool, strRenewalNo);
            dbpool.beginTransaction();

        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
	/**
	 * 查询续保信息
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void getData(String renewalNo) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.getData(dbpool, renewalNo);
            dbpool.beginTransaction();

        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }

}
