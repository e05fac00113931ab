/*
 * Runs one scheduled upload pass for the prpall theme. It first inserts a control row marking the
 * pass as running. It then uploads policies, farmer lists, product filings and endorsements in
 * that order, each with a batch size read from a configuration rule. Finally it records the pass's
 * start and end time and deletes the control row. Each upload type catches its own failure, so one
 * failing type does not stop the rest, and the combined messages are returned.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BLZYZCNXAutoUploadAction {
	public String autoUpload() throws SQLException{
		Date date = new Date();
		String startDate = AppConfig.get("sysconst.STARTDATE");
		
		SimpleDateFormat sdf = new   SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
		String dataType = "2";  //数据类型
		int count=1;
		String startTime = sdf.format(date);//开始时间
		// The end date is the first ten characters of the current timestamp, which is today as
		// yyyy-MM-dd, so each upload covers the configured start date through today.
		String endDate = startTime.substring(0,10);
		String msg ="";
		
		//首先判断定时上传是否有进行
		DbPool dbpool1 = new DbPool();
		try{
			dbpool1.open(AppConfig.get("sysconst.DBJNDI"));
			dbpool1.beginTransaction();
			// If this insert fails, the outer catch rolls back and none of the uploads, the time
			// log or the delete run.
			String sql1 ="insert into agritimetaskcontrol (THEMENAME,FLAG) values ('prpall','1')";
			dbpool1.executeUpdate(sql1);
			dbpool1.commitTransaction();
			// The connection is closed right after the commit, and the outer finally closes it
			// again at the end.
			dbpool1.close();
		
			try {
				UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
				BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
				utiPlatConfigRuleDto =blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Policy_ListSize", 1);
				// A rule that is missing or not an integer throws here and skips only this upload
				// type.
				count = Integer.parseInt(utiPlatConfigRuleDto.getRule());
				msg += "</br>保单信息：" + BLZYZCNXPolicyInfoUpload.getInstance().autoHisPolicyUpLoad(startDate,endDate,dataType,count,"1") + "</br>";
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
				BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
				utiPlatConfigRuleDto =blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Farmer_ListSize", 1);
				count = Integer.parseInt(utiPlatConfigRuleDto.getRule());
				msg += "分户清单信息：" + BLZYZCNXFarmerInfoUpload.getInstance().autoHisFarmerUpLoad(startDate,endDate,dataType,count,"1") + "</br>";
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
				BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
				utiPlatConfigRuleDto =blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Product_ListSize", 1);
				count = Integer.parseInt(utiPlatConfigRuleDto.getRule());
				msg += "条款备案信息：" + BLZYZCNXProductInfoUpload.getInstance().autoHisProductUpLoad(startDate,endDate,dataType,count,"1") + "</br>";
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
				BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
				utiPlatConfigRuleDto =blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Endorse_ListSize", 1);
				count = Integer.parseInt(utiPlatConfigRuleDto.getRule());
				msg += "批单信息：" + BLZYZCNXEndorsementInfoUpload.getInstance().autoHisEndorsementUpLoad(startDate,endDate,dataType,count,"1") + "</br>";
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String endTime = sdf.format(new Date());//结束时间
			
			
			//记录日志信息
			DbPool dbpool = new DbPool();
	    	try{
		    	dbpool.open(AppConfig.get("sysconst.DBJNDI"));
		    	dbpool.beginTransaction();
		    	// The log row stores today's date and the pass's start and end timestamps; both
		    	// timestamps use the yyyy-MM-dd HH:mm:ss pattern that matches the to_date mask.
		    	String sql ="insert into uploaddateinfo (UPLOADDATE, THEMENAME, STARTTIME, ENDTIME) values (to_date('"+endDate+"', 'yyyy-mm-dd'),'prpall'," +
		    				"to_date('"+startTime+"', 'yyyy-mm-dd hh24:mi:ss'),to_date('"+endTime+"', 'yyyy-mm-dd hh24:mi:ss'))";
		    	dbpool.executeUpdate(sql);
		    	dbpool.commitTransaction();
	    	}catch (Exception e) {
	    		e.printStackTrace();
	    		dbpool.rollbackTransaction();
	    	} finally {
	    		dbpool.close();
	    	}
	    	
	    	DbPool dbpool2 = new DbPool();
			//删除数据
	    	try{
	    		dbpool2.open(AppConfig.get("sysconst.DBJNDI"));
	    		dbpool2.beginTransaction();
	    		// Removes the running marker. If this delete fails, the error is only logged and
	    		// the marker row stays in the table.
	    		String sql2 ="delete from agritimetaskcontrol where themename ='prpall' and flag ='1'";
	    		dbpool2.executeUpdate(sql2);
	    		dbpool2.commitTransaction();
	    	}catch (Exception e) {
	    		e.printStackTrace();
	    		dbpool2.rollbackTransaction();
	    	} finally {
	    		dbpool2.close();
	    	}
		} catch (Exception e) {
			e.printStackTrace();
			dbpool1.rollbackTransaction();
		}finally{
			dbpool1.close();
		}
		
		return msg;
	}
}
