package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemDevice;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJBHitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * This is a Struts Action used only as a holder for the device-save logic. It keeps no fields, so
 * one instance can be shared between calls.
 */
public class BLDealGJBHFacade extends Action
{
	/**
	 * Doubles single quotes so the value stays one SQL string literal. A null value stays null and
	 * is then concatenated as the text "null".
	 */
	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the working device rows and their backup rows for every endorsement of one policy,
	 * and saves them through the given pool. The pool is used as it is passed in; no commit or
	 * rollback happens here, so the caller decides when the writes become final. Any failure is
	 * thrown after some backup rows may already have been saved.
	 */
	public void savePrpgjitemdevice(String policyno,DbPool dbPool) throws UserException,Exception 
	{
		BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();//初始保单
        BLPrpCitemDevice blPrpCitemDevice1 = new BLPrpCitemDevice();		
		BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
		BLPrpGJitemDevice blPrpGJitemDevice = null;
		BLPrpGJBHitemDevice blPrpGJBHitemDevice = null;
		PrpGJitemDeviceSchema prpGJitemDeviceSchema = null;
		PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
	    ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String strEndorseNo = "";
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		PrpPitemDeviceSchema prpPitemDeviceSchema = new PrpPitemDeviceSchema();
		PrpPitemDeviceSchema prpPitemDeviceSchema1 = new PrpPitemDeviceSchema();
		// quotes doubled so the policy number cannot break out of the SQL literal
		String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
		
		// Endorsement numbers are read distinct and in ascending order. Each one is processed in
		// that order, with its own save, so earlier endorsements are written first. When the
		// policy has no detail rows, the outer loop never runs and nothing is saved.
		String condtion = "select distinct(Endorseno) from prppitemDevice where policyno='"+safePolicyNo+"' order by Endorseno" ;
        ResultSet resultSet = dbPool.query(condtion);

        while (resultSet.next()) {
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        // The result set is closed before the per-endorsement queries on the same pool are
        // started.
        resultSet.close();
		String strWherePart = "";
		// This loads the policy device rows once. The same set is passed to backWard for every
		// endorsement row instead of being reloaded.
		blPrpCitemDevice.getData(policyno);
		for(int i=0;i<endorsenoList.size();i++){
			 // A new reader is created for each endorsement so the header fields come from this
			 // endorsement alone. getEndorDate and getEndorseNo are trimmed, so a header that is
			 // not found and leaves them null would throw here.
			 DBPrpPhead dbPrpPhead = new DBPrpPhead();
	         dbPrpPhead.getInfo((String) endorsenoList.get(i));
			// The detail rows for this endorsement number only. Every branch below takes its flags
			// and values from them.
			blPrpPitemDevice.query(" EndorseNo='" + quoteLiteral((String) endorsenoList.get(i)) + "'");	
            // This selects the headers of this policy dated on or after this endorsement, with
            // endorsement numbers not below it, newest first. Because of the descending order, the
            // loop below walks from the latest endorsement back toward this one. Each value is
            // quoted the same way as the policy number, so a quote inside it cannot end the SQL
            // literal.
            strWherePart = "PolicyNo='" + safePolicyNo + "'"
			            + " AND EndorDate>=sylarix_to_date("
			            + "'" + quoteLiteral(dbPrpPhead.getEndorDate().trim()) + "',"
			            + "'yyyy-mm-dd')"
			            + " AND EndorseNo>='" + quoteLiteral(dbPrpPhead.getEndorseNo().trim()) +"'"
			            + " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);
            // blPrpCitemDevice1 is replaced on every pass. Only the result of the last backWard
            // call before the stop, or at the end of the list, is used by the matching below.
            for(int x = 0;x<blPrpPhead.getSize();x++){
            	prpPheadSchema  = blPrpPhead.getArr(x);
            	blPrpCitemDevice1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCitemDevice);
            	// The stop fires at the second-to-last row of the ordered endorsement list and
            	// records the endorsement number of the last row. The last row is therefore never
            	// passed to backWard in this loop. With exactly one row the test never matches, so
            	// that row is processed and strEndorseNo keeps whatever value it had before. With
            	// no rows, blPrpCitemDevice1 keeps the value from the previous endorsement, or the
            	// empty set built at the top on the first pass.
            	if(x==(blPrpPhead.getSize()-2)){
            		//在倒数第二条批单处停止，并记下最后一条批单号
            		strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo();
            		break;
            	}
            }
            boolean ishave = false;
            // A new batch is created for every endorsement, because the save at the end of the
            // pass consumes it.
            blPrpGJitemDevice = new BLPrpGJitemDevice();
            // Every detail row of the endorsement is compared with every policy item. The work
            // grows with the number of detail rows squared times the number of policy items,
            // because of the inner m scan.
            for(int k=0;k<blPrpPitemDevice.getSize();k++){
            	prpPitemDeviceSchema = blPrpPitemDevice.getArr(k);
            	// The k and j loops compare by ItemNo only. Two rows with the same ItemNo but
            	// different devices are treated as the same item.
            	for(int j=0;j<blPrpCitemDevice1.getSize();j++){
            		// ishave is reset for every policy item. It becomes true as soon as this
            		// endorsement holds any detail row whose ItemNo differs from the current
            		// detail row. So it stays false only when every detail row of the endorsement
            		// carries the same ItemNo as prpPitemDeviceSchema.
            		ishave = false;
            		prpCitemDeviceSchema = blPrpCitemDevice1.getArr(j);
            		// This inner scan leaves prpPitemDeviceSchema1 pointing at the row where it
            		// stopped, or at the last detail row when no break happened. The else-if
            		// branch below compares against that leftover row, not against the current
            		// detail row. When the endorsement has no detail rows, the scan never runs and
            		// prpPitemDeviceSchema1 stays the empty schema created at the top.
            		for(int m=0;m<blPrpPitemDevice.getSize();m++){
            			prpPitemDeviceSchema1 = blPrpPitemDevice.getArr(m);
            			if(!prpPitemDeviceSchema1.getItemNo().equals(prpPitemDeviceSchema.getItemNo())){
            				ishave = true;
            				break;
            			}
            		}
            		// A changed item ("U" as first flag character) matched to the policy item with
            		// the same ItemNo. The new values go into the working-table batch, and two
            		// backup rows are written at once: first the endorsement values, then the
            		// policy values. The length check comes before substring, so an empty flag
            		// skips the branch instead of throwing. A null flag would still throw.
            		if(prpCitemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())
            				&& prpPitemDeviceSchema.getFlag().length() >0 && prpPitemDeviceSchema.getFlag().substring(0,1).equals("U")){//变更
            				// Every field is copied one by one. A new column in the schemas needs
            				// a line in each of the copy blocks of this method, or it will be left
            				// empty in that table.
            				prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
            				prpGJitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
      	                  prpGJitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
      	                prpGJitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
      	                    prpGJitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
      	                  prpGJitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
      	                  prpGJitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
      	                  prpGJitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
      	                  prpGJitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
      	                    prpGJitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
      	                 prpGJitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
      	               prpGJitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
      	                  prpGJitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
      	               prpGJitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
      	                    prpGJitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
      	                  prpGJitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
      	                    prpGJitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
      	                     prpGJitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
      	                    prpGJitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
      	                 prpGJitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
      	                  prpGJitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
      	                      prpGJitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
                              prpGJitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
                           prpGJitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
                         prpGJitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
                            prpGJitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
                          prpGJitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
                            prpGJitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
                         prpGJitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
                         prpGJitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
                         prpGJitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
                             prpGJitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
                             prpGJitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene()); 
      	                    blPrpGJitemDevice.setArr(prpGJitemDeviceSchema);
      	                    
      	                    
      	                    
      	                  // Each backup row is saved right away through its own one-row container.
      	                  // The working-table rows, by contrast, only collect in blPrpGJitemDevice
      	                  // and are written once per endorsement at the end of the loop.
      	                  prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();//先入备份表，再入正式表
	                     
                          prpGJBHitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
	                  prpGJBHitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
	                prpGJBHitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
	                    prpGJBHitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
	                  prpGJBHitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
	                  prpGJBHitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
	                  prpGJBHitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
	                  prpGJBHitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
	                    prpGJBHitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
	                 prpGJBHitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
	               prpGJBHitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
	                  prpGJBHitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
	               prpGJBHitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
	                    prpGJBHitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
	                  prpGJBHitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
	                    prpGJBHitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
	                     prpGJBHitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
	                    prpGJBHitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
	                 prpGJBHitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
	                  prpGJBHitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
	                      prpGJBHitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
                            prpGJBHitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
                         prpGJBHitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
                       prpGJBHitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
                          prpGJBHitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
                        prpGJBHitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
                          prpGJBHitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
                       prpGJBHitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
                       prpGJBHitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
                       prpGJBHitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
                           prpGJBHitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
                           prpGJBHitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene()); 
  
                          
                          // The backup row above has already taken the original flag, so it still
                          // begins with "U". Resetting the in-memory detail row to lowercase "u"
                          // makes the case-sensitive "U" test fail for this same row on later j
                          // passes. As a result, each changed item produces only one before/after
                          // pair of backup rows, even when several policy items share its ItemNo.
                          // Moving this line above the backup copy would store "u" in the backup
                          // table.
                          prpPitemDeviceSchema.setFlag("u");
	                 blPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
	                 blPrpGJBHitemDevice.setArr(prpGJBHitemDeviceSchema);
	                 blPrpGJBHitemDevice.save(dbPool);
	                 
	                 // The second backup row records the policy-side values for the same item. Its
	                 // EndorseNo comes from the endorsement row so the pair can be matched, and
	                 // its flag is forced to "U" whatever the policy row held.
	                 prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();//先入备份表，再入正式表初始化数据
		                     
	                 prpGJBHitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
			                  prpGJBHitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
			                prpGJBHitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
			                    prpGJBHitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());
			                  prpGJBHitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
			                  prpGJBHitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
			                  prpGJBHitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
			                  prpGJBHitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
			                    prpGJBHitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
			                 prpGJBHitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
			               prpGJBHitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
			                  prpGJBHitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
			                  prpGJBHitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
			                  prpGJBHitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
			                  prpGJBHitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
			                    prpGJBHitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
			                     prpGJBHitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
			                    prpGJBHitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());
			                 prpGJBHitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
			                  prpGJBHitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
			                      prpGJBHitemDeviceSchema.setHolder(prpCitemDeviceSchema.getHolder());
                                  prpGJBHitemDeviceSchema.setPawner(prpCitemDeviceSchema.getPawner());
                                  prpGJBHitemDeviceSchema.setEngineNo(prpCitemDeviceSchema.getEngineNo());
                                  prpGJBHitemDeviceSchema.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
                                  prpGJBHitemDeviceSchema.setFrameNo(prpCitemDeviceSchema.getFrameNo());
                                  prpGJBHitemDeviceSchema.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
                                  prpGJBHitemDeviceSchema.setGPS(prpCitemDeviceSchema.getGPS());
                                  prpGJBHitemDeviceSchema.setDeviceType(prpCitemDeviceSchema.getDeviceType());
                                  prpGJBHitemDeviceSchema.setProductType(prpCitemDeviceSchema.getProductType());
                                  prpGJBHitemDeviceSchema.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
                                  prpGJBHitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
                                  prpGJBHitemDeviceSchema.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene());
	                                       
	                         // This overrides the policy flag copied just above, so both rows of a
	                         // change pair carry "U" in the backup table.
	                         prpGJBHitemDeviceSchema.setFlag("U");
		                     blPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
		                     blPrpGJBHitemDevice.setArr(prpGJBHitemDeviceSchema);
		                     blPrpGJBHitemDevice.save(dbPool);
      	                    
            				
            		}
            		else if (blPrpGJitemDevice.search(prpCitemDeviceSchema.getItemNo()) == -1
            				&& !prpPitemDeviceSchema1.getItemNo().equals(prpCitemDeviceSchema.getItemNo())&&!ishave){
            						// The endorsement number comes from the detail row being
            						// scanned, but all other values come from the unchanged policy
            						// item.
            						prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
            	                 prpGJitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
            	                   prpGJitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
            	                   prpGJitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
            	                     prpGJitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());
            	                   prpGJitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
            	                   prpGJitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
            	                   prpGJitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
            	                   prpGJitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
            	                     prpGJitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
            	                  prpGJitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
            	                prpGJitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
            	                   prpGJitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
            	                prpGJitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
            	                     prpGJitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
            	                   prpGJitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
            	                     prpGJitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
            	                      prpGJitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
            	                     prpGJitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());
            	                  prpGJitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
            	                   prpGJitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
            	                       prpGJitemDeviceSchema.setHolder(prpCitemDeviceSchema.getHolder());
                                       prpGJitemDeviceSchema.setPawner(prpCitemDeviceSchema.getPawner());
                                    prpGJitemDeviceSchema.setEngineNo(prpCitemDeviceSchema.getEngineNo());
                                  prpGJitemDeviceSchema.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
                                     prpGJitemDeviceSchema.setFrameNo(prpCitemDeviceSchema.getFrameNo());
                                   prpGJitemDeviceSchema.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
                                     prpGJitemDeviceSchema.setGPS(prpCitemDeviceSchema.getGPS());
                                  prpGJitemDeviceSchema.setDeviceType(prpCitemDeviceSchema.getDeviceType());
                                  prpGJitemDeviceSchema.setProductType(prpCitemDeviceSchema.getProductType());
                                  prpGJitemDeviceSchema.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
                                      prpGJitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
                                      prpGJitemDeviceSchema.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene()); 
            	                           blPrpGJitemDevice.setArr(prpGJitemDeviceSchema);
            		}
            	}
            		// An added item ("I") has no policy row to match, so it is taken straight from
            		// the endorsement row. It is written with flag "I" both to the working batch
            		// and to the backup table. This test sits outside the j loop, so it runs once
            		// per detail row even when the policy has no items.
            		if(prpPitemDeviceSchema.getFlag().length() >0 &&prpPitemDeviceSchema.getFlag().substring(0,1).equals("I") ){//新增
	                	 prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
	                     prpGJitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
	                   prpGJitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
	                 prpGJitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
	                     prpGJitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
	                   prpGJitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
	                   prpGJitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
	                   prpGJitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
	                   prpGJitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
	                     prpGJitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
	                  prpGJitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
	                prpGJitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
	                   prpGJitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
	                prpGJitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
	                     prpGJitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
	                   prpGJitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
	                     prpGJitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
	                      prpGJitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
	                     prpGJitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
	                  prpGJitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
	                   prpGJitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
	                       prpGJitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
                            prpGJitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
                         prpGJitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
                       prpGJitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
                          prpGJitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
                        prpGJitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
                          prpGJitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
                       prpGJitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
                       prpGJitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
                       prpGJitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
                           prpGJitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
                           prpGJitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene());
	                           // This replaces the copied flag, so only the single letter "I" is
	                           // stored.
	                           prpGJitemDeviceSchema.setFlag("I");
	                          	blPrpGJitemDevice.setArr(prpGJitemDeviceSchema);
	                          	
	                          	prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();//先入备份表，再入正式表
			                     
		                     prpGJBHitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
				                  prpGJBHitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
				                prpGJBHitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
				                    prpGJBHitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
				                  prpGJBHitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
				                  prpGJBHitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
				                  prpGJBHitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
				                  prpGJBHitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
				                    prpGJBHitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
				                 prpGJBHitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
				               prpGJBHitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
				                  prpGJBHitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
				               prpGJBHitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
				                    prpGJBHitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
				                  prpGJBHitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
				                    prpGJBHitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
				                     prpGJBHitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
				                    prpGJBHitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
				                 prpGJBHitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
				                  prpGJBHitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
				                      prpGJBHitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
                                      prpGJBHitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
                                   prpGJBHitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
                                 prpGJBHitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
                                    prpGJBHitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
                                  prpGJBHitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
                                    prpGJBHitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
                                 prpGJBHitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
                                 prpGJBHitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
                                 prpGJBHitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
                                     prpGJBHitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
                                     prpGJBHitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene());
		                                       
		                                    // The backup row repeats the working row and is saved
		                                    // right away.
		                                    prpGJBHitemDeviceSchema.setFlag("I");
			                                blPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
			                              blPrpGJBHitemDevice.setArr(prpGJBHitemDeviceSchema);
			                             blPrpGJBHitemDevice.save(dbPool);
	            	}
	            	// A deleted item ("D") is recorded from the endorsement row alone, with flag
	            	// "D" in both tables. Nothing here removes the matching policy row from
	            	// blPrpCitemDevice1. Whether that row also appears in the carry-over branch
	            	// depends on the search and ishave checks above.
	            	if(prpPitemDeviceSchema.getFlag().length() >0 &&prpPitemDeviceSchema.getFlag().substring(0,1).equals("D") ){//删除
	            		
	            		 prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
		                     prpGJitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
		                   prpGJitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
		                 prpGJitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
		                     prpGJitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
		                   prpGJitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
		                   prpGJitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
		                   prpGJitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
		                   prpGJitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
		                     prpGJitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
		                  prpGJitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
		                prpGJitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
		                   prpGJitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
		                prpGJitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
		                     prpGJitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
		                   prpGJitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
		                     prpGJitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
		                      prpGJitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
		                     prpGJitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
		                  prpGJitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
		                   prpGJitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
		                       prpGJitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
		                       prpGJitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
		                    prpGJitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
		                  prpGJitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
		                     prpGJitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
		                   prpGJitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
		                     prpGJitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
		                  prpGJitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
		                  prpGJitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
		                  prpGJitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
		                    prpGJitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
		                    prpGJitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene());  
		                           // This replaces the copied flag, so only the single letter "D"
		                           // is stored.
		                           prpGJitemDeviceSchema.setFlag("D");
		                          	blPrpGJitemDevice.setArr(prpGJitemDeviceSchema);
		                          	
		                          	prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();//先入备份表，再入正式表
				                     
		                     prpGJBHitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
				                  prpGJBHitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
				                prpGJBHitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
				                    prpGJBHitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
				                  prpGJBHitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
				                  prpGJBHitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
				                  prpGJBHitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
				                  prpGJBHitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
				                    prpGJBHitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
				                 prpGJBHitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
				               prpGJBHitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
				                  prpGJBHitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
				               prpGJBHitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
				                    prpGJBHitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
				                  prpGJBHitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
				                    prpGJBHitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
				                     prpGJBHitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
				                    prpGJBHitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
				                 prpGJBHitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
				                  prpGJBHitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
				                      prpGJBHitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
				                      prpGJBHitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
				                   prpGJBHitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
				                 prpGJBHitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
				                    prpGJBHitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
				                  prpGJBHitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
				                    prpGJBHitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
				                 prpGJBHitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
				                 prpGJBHitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
				                 prpGJBHitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
				                     prpGJBHitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
				                     prpGJBHitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene());
		                                       
		                                    // The backup row repeats the working row and is saved
		                                    // right away.
		                                    prpGJBHitemDeviceSchema.setFlag("D");
			                                blPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
			                              blPrpGJBHitemDevice.setArr(prpGJBHitemDeviceSchema);
			                             blPrpGJBHitemDevice.save(dbPool);
	            	           
	            		
	            	}
	            	// An item flagged "B" is recorded only when its ItemNo is found in the policy
	            	// item set returned by backWard. When it is not found, search gives a negative
	            	// index and nothing is written for it.
	            	if(prpPitemDeviceSchema.getFlag().length() >0 && prpPitemDeviceSchema.getFlag().substring(0,1).equals("B")){
	            		int intCurr = 0;
	 	               // intFindFlag is set here and never read afterwards.
	 	               int intFindFlag = 0; 
	 	              intCurr = blPrpCitemDevice1.search(prpPitemDeviceSchema.getItemNo());
                      // The search returns the position of the matching ItemNo, or a negative
                      // value when there is none. Only the sign is used; the row at that position
                      // is not read.
                      if(intCurr >= 0)
	                     {
	                     	 prpGJitemDeviceSchema = new PrpGJitemDeviceSchema();
	                     	 prpGJitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
		                  prpGJitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
		                prpGJitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
		                    prpGJitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
		                  prpGJitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
		                  prpGJitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
		                  prpGJitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
		                  prpGJitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
		                    prpGJitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
		                 prpGJitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
		               prpGJitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
		                  prpGJitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
		               prpGJitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
		                    prpGJitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
		                  prpGJitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
		                    prpGJitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
		                     prpGJitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
		                    prpGJitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
		                 prpGJitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
		                  prpGJitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
		                      prpGJitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
		                      prpGJitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
		                   prpGJitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
		                 prpGJitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
		                    prpGJitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
		                  prpGJitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
		                    prpGJitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
		                 prpGJitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
		                 prpGJitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
		                 prpGJitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
		                     prpGJitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
		                     prpGJitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene()); 
		                                         
		                            // The flag is pinned to "B" instead of keeping any trailing
		                            // characters from the endorsement flag. The backup copy below
		                            // does the same.
		                            prpGJitemDeviceSchema.setFlag("B");
				                          	blPrpGJitemDevice.setArr(prpGJitemDeviceSchema);
		                                         
		                    prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();//先入备份表，再入正式表
		                     
	                    prpGJBHitemDeviceSchema.setEndorseNo(prpPitemDeviceSchema.getEndorseNo());
		                 prpGJBHitemDeviceSchema.setPolicyNo(prpPitemDeviceSchema.getPolicyNo());
		               prpGJBHitemDeviceSchema.setRiskCode(prpPitemDeviceSchema.getRiskCode());
		                   prpGJBHitemDeviceSchema.setItemNo(prpPitemDeviceSchema.getItemNo());
		                 prpGJBHitemDeviceSchema.setDeviceNo(prpPitemDeviceSchema.getDeviceNo());
		                 prpGJBHitemDeviceSchema.setModel(prpPitemDeviceSchema.getModel());
		                 prpGJBHitemDeviceSchema.setMakeFactory(prpPitemDeviceSchema.getMakeFactory());
		                 prpGJBHitemDeviceSchema.setMakeYear(prpPitemDeviceSchema.getMakeYear());
		                   prpGJBHitemDeviceSchema.setFuelName(prpPitemDeviceSchema.getFuelName());
		                prpGJBHitemDeviceSchema.setPreUseTemperature(prpPitemDeviceSchema.getPreUseTemperature());
		              prpGJBHitemDeviceSchema.setRealUseTemperature(prpPitemDeviceSchema.getRealUseTemperature());
		                 prpGJBHitemDeviceSchema.setPreUsePressure(prpPitemDeviceSchema.getPreUsePressure());
		              prpGJBHitemDeviceSchema.setRealUsePressure(prpPitemDeviceSchema.getRealUsePressure());
		                   prpGJBHitemDeviceSchema.setCapacity(prpPitemDeviceSchema.getCapacity());
		                 prpGJBHitemDeviceSchema.setUseDate(prpPitemDeviceSchema.getUseDate());
		                   prpGJBHitemDeviceSchema.setUsage(prpPitemDeviceSchema.getUsage());
		                    prpGJBHitemDeviceSchema.setRemark(prpPitemDeviceSchema.getRemark());
		                   prpGJBHitemDeviceSchema.setFlag(prpPitemDeviceSchema.getFlag());
		                prpGJBHitemDeviceSchema.setDeviceName(prpPitemDeviceSchema.getDeviceName());
		                 prpGJBHitemDeviceSchema.setMakeDate(prpPitemDeviceSchema.getMakeDate());
		                     prpGJBHitemDeviceSchema.setHolder(prpPitemDeviceSchema.getHolder());
		                     prpGJBHitemDeviceSchema.setPawner(prpPitemDeviceSchema.getPawner());
		                  prpGJBHitemDeviceSchema.setEngineNo(prpPitemDeviceSchema.getEngineNo());
		                prpGJBHitemDeviceSchema.setUnderpanNo(prpPitemDeviceSchema.getUnderpanNo());
		                   prpGJBHitemDeviceSchema.setFrameNo(prpPitemDeviceSchema.getFrameNo());
		                 prpGJBHitemDeviceSchema.setYearoldRate(prpPitemDeviceSchema.getYearoldRate());
		                   prpGJBHitemDeviceSchema.setGPS(prpPitemDeviceSchema.getGPS());
		                prpGJBHitemDeviceSchema.setDeviceType(prpPitemDeviceSchema.getDeviceType());
		                prpGJBHitemDeviceSchema.setProductType(prpPitemDeviceSchema.getProductType());
		                prpGJBHitemDeviceSchema.setPolicyNumber(prpPitemDeviceSchema.getPolicyNumber());
		                    prpGJBHitemDeviceSchema.setPolicyNumberGene(prpPitemDeviceSchema.getPolicyNumberGene());
		                    prpGJBHitemDeviceSchema.setPolicyProductGene(prpPitemDeviceSchema.getPolicyProductGene()); 
		                                         
		                           // The backup row repeats the working row and is saved right
		                           // away.
		                           prpGJBHitemDeviceSchema.setFlag("B");
			                       blPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
			                       blPrpGJBHitemDevice.setArr(prpGJBHitemDeviceSchema);
			                       blPrpGJBHitemDevice.save(dbPool);
		                        
		            	 }
	            	}
            	}
            // One save per endorsement writes every working row collected for it: changed,
            // carried-over, added, deleted and "B" rows. A fresh container is created at the top
            // of each endorsement pass, so nothing leaks from one endorsement into the next.
            blPrpGJitemDevice.save(dbPool);
            }

		}

}
