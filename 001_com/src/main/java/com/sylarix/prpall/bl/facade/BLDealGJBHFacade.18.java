package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action
{
	private static String quoteValue(String value)
	{
		// Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
		// O'Brien becomes O''Brien. A null value is returned unchanged.
		return value == null ? value : value.replaceAll("'", "''");
	}

	/**
	 * Saves the car driver records of every endorsement of the given policy,
	 * comparing the endorsement drivers with the policy drivers rolled back to that endorsement.
	 */
	public void  savePrpgjcarDriver(String policyno, DbPool dbPool) throws UserException, Exception
	{
		//定义实体类
		BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
		BLPrpCcarDriver blPrpCcarDriver1 = new BLPrpCcarDriver();
		BLPrpPcarDriver blPrpPcarDriver=new BLPrpPcarDriver();
		BLPrpGJcarDriver blPrpGJcarDriver = null;
		BLPrpGJBHcarDriver blPrpGJBHcarDriver=null;
		PrpGJcarDriverSchema prpGJcarDriverSchema = null ;
		PrpGJBHcarDriverSchema prpGJBHcarDriverSchema=null;
		PrpPheadSchema prpPheadSchema=new PrpPheadSchema();
		ArrayList endorsenoList= new ArrayList();	
		
		BLPrpPhead blPrpPhead=new BLPrpPhead();
		String strEndorseNo="";
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		PrpPcarDriverSchema prpPcarDriverSchema = new PrpPcarDriverSchema();
		PrpPcarDriverSchema prpPcarDriverSchema1 = new PrpPcarDriverSchema();
		
		// Collects each endorsement number of the policy once, in ascending order, so the
		// endorsements are handled oldest number first.
		String condtion = "select distinct(Endorseno) from prppcarDriver where policyno='" + quoteValue(policyno) + "' order by Endorseno"; 
		
		ResultSet resultSet = dbPool.query(condtion);
		while (resultSet.next()) {
		String endorseno= resultSet.getString("endorseno");
		endorsenoList.add(endorseno);
		}
		// All endorsement numbers are read into the list before any other query runs on the same
		// pool.
		resultSet.close();
		
		String strWherePart="";
		// The policy's current drivers are loaded once here and reused as the starting point for
		// every endorsement below.
		blPrpCcarDriver.getData(policyno);
		
		for(int i=0;i<endorsenoList.size();i++){
			DBPrpPhead dbPrpPhead=new DBPrpPhead();
			// The header supplies the endorsement date and number for the range query below. Both
			// are trimmed, so a header without them would throw here.
			dbPrpPhead.getInfo((String)endorsenoList.get(i));
			
			blPrpPcarDriver.query(" EndorseNo='"+quoteValue((String)endorsenoList.get(i))+"'");
			// Selects this endorsement and every later one of the same policy, newest first. This
			// lets backWard be applied from the latest endorsement back to the current one.
			strWherePart = "PolicyNo='"+quoteValue(policyno)+"'" + 
	                " AND EndorDate>=sylarix_to_date('"+quoteValue(dbPrpPhead.getEndorDate().trim())+"','yyyy-mm-dd')" +
	                " AND EndorseNo>='"+ quoteValue(dbPrpPhead.getEndorseNo().trim())+ "'" +
	                " ORDER BY EndorDate DESC,EndorseNo DESC";
			
			blPrpPhead.query(strWherePart);
			// Each pass replaces blPrpCcarDriver1 with backWard applied to the same loaded policy
			// drivers. Only the result of the last pass reaches the comparison below. If the query
			// returns no rows, blPrpCcarDriver1 keeps its value from the previous endorsement, or
			// stays the empty instance created at the top.
			for(int x=0;x<blPrpPhead.getSize();x++){
				prpPheadSchema=blPrpPhead.getArr(x);
				blPrpCcarDriver1=backWard(prpPheadSchema.getEndorseNo(),blPrpCcarDriver);
				
				// The loop stops one row before the end, so the oldest row in range is not passed
				// to backWard when there are two or more rows. For example, with 4 rows x runs 0,
				// 1 and 2, and at x = 2 strEndorseNo takes the number of row 3. With a single row
				// this test never matches, and that row is used.
				if(x==blPrpPhead.getSize()-2){
					strEndorseNo=blPrpPhead.getArr(x+1).getEndorseNo();
					break;
				}
			}
			boolean ishave=false;
			// A fresh collection is built for each endorsement. It is saved once, after all of
			// that endorsement's drivers are handled.
			blPrpGJcarDriver = new BLPrpGJcarDriver();
			for(int k= 0 ; k <blPrpPcarDriver.getSize();k++){
				prpPcarDriverSchema = blPrpPcarDriver.getArr(k);
				for(int j=0;j<blPrpCcarDriver1.getSize();j++){
					 // ishave is reset for each rolled-back policy driver. It is then set to true
					 // when any endorsement driver has a serial number different from the current
					 // one. With two or more distinct serials in the endorsement it is always
					 // true, so the "not present" branch below can run only when every endorsement
					 // driver shares one serial.
					 ishave=false;
					prpCcarDriverSchema=blPrpCcarDriver1.getArr(j);
					for(int m=0;m<blPrpPcarDriver.getSize();m++){
						prpPcarDriverSchema1=blPrpPcarDriver.getArr(m);
						// When the loop ends without a break, prpPcarDriverSchema1 is left as the
						// last endorsement driver. The condition at the "not present" branch reads
						// it in that state.
						if(!prpPcarDriverSchema1.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
							ishave = true;
							break;
						}
					}
					// 保全修改的
					if((prpCcarDriverSchema.getSerialNo()).equals(prpPcarDriverSchema.getSerialNo())
							&& prpPcarDriverSchema.getFlag().length()>0&& prpPcarDriverSchema.getFlag().substring(0, 1).equals("U"))
					{
						 // The working-set row takes every field from the endorsement driver but
						 // the flag from the rolled-back policy driver.
						 prpGJcarDriverSchema = new PrpGJcarDriverSchema();
						 prpGJcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
						 prpGJcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
						 prpGJcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
						 prpGJcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
						 prpGJcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
						 prpGJcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
						 prpGJcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
						 prpGJcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
						 prpGJcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
						 prpGJcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
						 prpGJcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
						 prpGJcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
						 prpGJcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
						 prpGJcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
						 prpGJcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
						 prpGJcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
						 prpGJcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
						 prpGJcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
						 prpGJcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
						 prpGJcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
						 prpGJcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
						 prpGJcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
						 prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());

						// 将实体类对象加入集合类中
						blPrpGJcarDriver.setArr(prpGJcarDriverSchema);
						
						
						// 取得该保单的保批单已报核车辆驾驶员信息备份实体类对象
						 prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
						 // First backup row: the endorsement driver as it stands, with its own
						 // flag still starting with "U".
						 prpGJBHcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
						 prpGJBHcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
						 prpGJBHcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
						 prpGJBHcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
						 prpGJBHcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
						 prpGJBHcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
						 prpGJBHcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
						 prpGJBHcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
						 prpGJBHcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
						 prpGJBHcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
						 prpGJBHcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
						 prpGJBHcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
						 prpGJBHcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
						 prpGJBHcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
						 prpGJBHcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
						 prpGJBHcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
						 prpGJBHcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
						 prpGJBHcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
						 prpGJBHcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
						 prpGJBHcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
						 prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
						 prpGJBHcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
						 prpGJBHcarDriverSchema.setFlag(prpPcarDriverSchema.getFlag());
						 
						 // Lowercase "u" is set only after the backup copy has taken the original
						 // flag. Because the schema is held in blPrpPcarDriver, the "U" test no
						 // longer matches for later policy drivers. This keeps the same
						 // endorsement driver from writing its two backup rows again. The
						 // lowercase value also matches none of the I, D or B tests further down.
						 prpPcarDriverSchema.setFlag("u");
						 //将处理好的prpGJBHcarDriverSchema存入PrpGJBHcarDriver表中
					      blPrpGJBHcarDriver=new BLPrpGJBHcarDriver();
					     blPrpGJBHcarDriver.setArr(prpGJBHcarDriverSchema);		 

					     // Backup rows are saved one by one as they are built. Working-set rows,
					     // by contrast, wait for the single save at the end of the endorsement.
					     blPrpGJBHcarDriver.save(dbPool);
						
						prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
						 prpGJBHcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
						 // Second backup row: the rolled-back policy driver's values under the
						 // endorsement's number. This keeps before and after values side by side.
						 prpGJBHcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
						 prpGJBHcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
						 prpGJBHcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
						 prpGJBHcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
						 prpGJBHcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
						 prpGJBHcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
						 prpGJBHcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
						 prpGJBHcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
						 prpGJBHcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
						 prpGJBHcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
						 prpGJBHcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
						 prpGJBHcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
						 prpGJBHcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
						 prpGJBHcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
						 prpGJBHcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
						 prpGJBHcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
						 prpGJBHcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
						 prpGJBHcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
						 prpGJBHcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
						 prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
						 prpGJBHcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
						 prpGJBHcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
						 
						 // This overrides the flag copied just above, so this backup row is always
						 // stored as "U".
						 prpGJBHcarDriverSchema.setFlag("U");
						 //将处理好的prpGJBHcarDriverSchema存入PrpGJBHcarDriver表中
					      blPrpGJBHcarDriver=new BLPrpGJBHcarDriver();
					     blPrpGJBHcarDriver.setArr(prpGJBHcarDriverSchema);		 

					     blPrpGJBHcarDriver.save(dbPool);
						
					}
					else 
						if(blPrpGJcarDriver.search(prpCcarDriverSchema.getSerialNo())==-1&&prpPcarDriverSchema1.getSerialNo().equals(prpCcarDriverSchema.getSerialNo())==false&&ishave==false){
								//不存在
							prpGJcarDriverSchema = new PrpGJcarDriverSchema();
							// Policy drivers that pass this test are carried into the working set
							// with their own values and flag, under the endorsement's number.
							prpGJcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
							prpGJcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
							prpGJcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
							prpGJcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
							prpGJcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
							prpGJcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
							prpGJcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
							prpGJcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
							prpGJcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
							prpGJcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
							prpGJcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
							prpGJcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
							prpGJcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
							prpGJcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
							prpGJcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
							prpGJcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
							prpGJcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
							prpGJcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
							prpGJcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
							prpGJcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
							prpGJcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
							prpGJcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
							prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
							
							  blPrpGJcarDriver.setArr(prpGJcarDriverSchema);								
						}
				}
				
				// 保全增加的驾驶员
				if(prpPcarDriverSchema.getFlag().length()>0&&prpPcarDriverSchema.getFlag().substring(0, 1).equals("I"))
				{
					 prpGJcarDriverSchema = new PrpGJcarDriverSchema();
					 prpGJcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
					 prpGJcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
					 prpGJcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
					 prpGJcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
					 prpGJcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
					 prpGJcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
					 prpGJcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
					 prpGJcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
					 prpGJcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
					 prpGJcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
					 prpGJcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
					 prpGJcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
					 prpGJcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
					 prpGJcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
					 prpGJcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
					 prpGJcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
					 prpGJcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
					 prpGJcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
					 prpGJcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
					 prpGJcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
					 prpGJcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
					 prpGJcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
					 // The flag copied from prpCcarDriverSchema is overwritten on the next line.
					 // The stored value is always "I".
					 prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
					 prpGJcarDriverSchema.setFlag("I");

					// 将实体类对象加入集合类中
					blPrpGJcarDriver.setArr(prpGJcarDriverSchema);
					
					 // The backup row for an added driver copies the endorsement driver and is
					 // stored with flag "I".
					 prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
						 prpGJBHcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
						 prpGJBHcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
						 prpGJBHcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
						 prpGJBHcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
						 prpGJBHcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
						 prpGJBHcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
						 prpGJBHcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
						 prpGJBHcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
						 prpGJBHcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
						 prpGJBHcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
						 prpGJBHcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
						 prpGJBHcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
						 prpGJBHcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
						 prpGJBHcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
						 prpGJBHcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
						 prpGJBHcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
						 prpGJBHcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
						 prpGJBHcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
						 prpGJBHcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
						 prpGJBHcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
						 prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
						 prpGJBHcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
						 prpGJBHcarDriverSchema.setFlag(prpPcarDriverSchema.getFlag());
				 
						 prpGJBHcarDriverSchema.setFlag("I");
										 //将处理好的prpGJBHcarDriverSchema存入PrpGJBHcarDriver表中
							      blPrpGJBHcarDriver=new BLPrpGJBHcarDriver();
							     blPrpGJBHcarDriver.setArr(prpGJBHcarDriverSchema);		 

							     blPrpGJBHcarDriver.save(dbPool);				
				}
				
					//保全删除的处理
				if(prpPcarDriverSchema.getFlag().length()>0&&prpPcarDriverSchema.getFlag().substring(0, 1).equals("D"))
				{
					 prpGJcarDriverSchema = new PrpGJcarDriverSchema();
					 prpGJcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
					 prpGJcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
					 prpGJcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
					 prpGJcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
					 prpGJcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
					 prpGJcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
					 prpGJcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
					 prpGJcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
					 prpGJcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
					 prpGJcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
					 prpGJcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
					 prpGJcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
					 prpGJcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
					 prpGJcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
					 prpGJcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
					 prpGJcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
					 prpGJcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
					 prpGJcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
					 prpGJcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
					 prpGJcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
					 prpGJcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
					 prpGJcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
					 // Overwritten on the next line, so only "D" is stored.
					 prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
					 prpGJcarDriverSchema.setFlag("D");

					// 将实体类对象加入集合类中
					blPrpGJcarDriver.setArr(prpGJcarDriverSchema);
					
					 prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
						 prpGJBHcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
						 prpGJBHcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
						 prpGJBHcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
						 prpGJBHcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
						 prpGJBHcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
						 prpGJBHcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
						 prpGJBHcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
						 prpGJBHcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
						 prpGJBHcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
						 prpGJBHcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
						 prpGJBHcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
						 prpGJBHcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
						 prpGJBHcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
						 prpGJBHcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
						 prpGJBHcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
						 prpGJBHcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
						 prpGJBHcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
						 prpGJBHcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
						 prpGJBHcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
						 prpGJBHcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
						 prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
						 prpGJBHcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
						 prpGJBHcarDriverSchema.setFlag(prpPcarDriverSchema.getFlag());
				 
						 prpGJBHcarDriverSchema.setFlag("D");
										 //将处理好的prpGJBHcarDriverSchema存入PrpGJBHcarDriver表中
							      blPrpGJBHcarDriver=new BLPrpGJBHcarDriver();
							     blPrpGJBHcarDriver.setArr(prpGJBHcarDriverSchema);		 

							     blPrpGJBHcarDriver.save(dbPool);					
				}
				
					//保全恢复到报核的处理
						if(prpPcarDriverSchema.getFlag().length()>0&&prpPcarDriverSchema.getFlag().substring(0, 1).equals("B"))
						{
							int intCurr = 0;
							int intFindFlag = 0;
							// A negative result from search means no rolled-back policy driver has
							// this serial, and nothing is written.
							intCurr = blPrpCcarDriver1.search(prpPcarDriverSchema.getSerialNo());
							if(intCurr >=0){
							 prpGJcarDriverSchema = new PrpGJcarDriverSchema();
							 prpGJcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
							 prpGJcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
							 prpGJcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
							 prpGJcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
							 prpGJcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
							 prpGJcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
							 prpGJcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
							 prpGJcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
							 prpGJcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
							 prpGJcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
							 prpGJcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
							 prpGJcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
							 prpGJcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
							 prpGJcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
							 prpGJcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
							 prpGJcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
							 prpGJcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
							 prpGJcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
							 prpGJcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
							 prpGJcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
							 prpGJcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
							 prpGJcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
							 // prpCcarDriverSchema here is whichever policy driver the inner loop
							 // visited last. The value is replaced by "B" on the next line in any
							 // case.
							 prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
							 prpGJcarDriverSchema.setFlag("B");

							// 将实体类对象加入集合类中
							blPrpGJcarDriver.setArr(prpGJcarDriverSchema);
								
								
								// 取得该保单的保批单已报核车辆驾驶员信息备份实体类对象
								 prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
								 // The backup copies the endorsement driver and is stored with
								 // flag "B".
								 prpGJBHcarDriverSchema.setEndorseNo(prpPcarDriverSchema.getEndorseNo());
								 prpGJBHcarDriverSchema.setPolicyNo(prpPcarDriverSchema.getPolicyNo());
								 prpGJBHcarDriverSchema.setRiskCode(prpPcarDriverSchema.getRiskCode());
								 prpGJBHcarDriverSchema.setItemNo(prpPcarDriverSchema.getItemNo());
								 prpGJBHcarDriverSchema.setSerialNo(prpPcarDriverSchema.getSerialNo());
								 prpGJBHcarDriverSchema.setDrivingLicenseNo(prpPcarDriverSchema.getDrivingLicenseNo());
								 prpGJBHcarDriverSchema.setChangelessFlag(prpPcarDriverSchema.getChangelessFlag());
								 prpGJBHcarDriverSchema.setDriverName(prpPcarDriverSchema.getDriverName());
								 prpGJBHcarDriverSchema.setIdentifyNumber(prpPcarDriverSchema.getIdentifyNumber());
								 prpGJBHcarDriverSchema.setSex(prpPcarDriverSchema.getSex());
								 prpGJBHcarDriverSchema.setAge(prpPcarDriverSchema.getAge());
								 prpGJBHcarDriverSchema.setMarriage(prpPcarDriverSchema.getMarriage());
								 prpGJBHcarDriverSchema.setDriverAddress(prpPcarDriverSchema.getDriverAddress());
								 prpGJBHcarDriverSchema.setPossessNature(prpPcarDriverSchema.getPossessNature());
								 prpGJBHcarDriverSchema.setBusinessSource(prpPcarDriverSchema.getBusinessSource());
								 prpGJBHcarDriverSchema.setPeccancy(prpPcarDriverSchema.getPeccancy());
								 prpGJBHcarDriverSchema.setAcceptLicenseDate(prpPcarDriverSchema.getAcceptLicenseDate());
								 prpGJBHcarDriverSchema.setReceiveLicenseYear(prpPcarDriverSchema.getReceiveLicenseYear());
								 prpGJBHcarDriverSchema.setDrivingYears(prpPcarDriverSchema.getDrivingYears());
								 prpGJBHcarDriverSchema.setCauseTroubleTimes(prpPcarDriverSchema.getCauseTroubleTimes());
								 prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpPcarDriverSchema.getAwardLicenseOrgan());
								 prpGJBHcarDriverSchema.setDrivingCarType(prpPcarDriverSchema.getDrivingCarType());
								 prpGJBHcarDriverSchema.setFlag(prpPcarDriverSchema.getFlag());
						 
								 prpGJBHcarDriverSchema.setFlag("B");
												 //将处理好的prpGJBHcarDriverSchema存入PrpGJBHcarDriver表中
									      blPrpGJBHcarDriver=new BLPrpGJBHcarDriver();
									     blPrpGJBHcarDriver.setArr(prpGJBHcarDriverSchema);		 

									     blPrpGJBHcarDriver.save(dbPool);
							}
								
							}			
								
			}
			// Writes every working-set row gathered for this endorsement in one save. If nothing
			// matched, an empty collection is passed.
			blPrpGJcarDriver.save(dbPool);	
	}
	
}
}
