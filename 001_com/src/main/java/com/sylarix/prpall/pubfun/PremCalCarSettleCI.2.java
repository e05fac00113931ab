package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI{
    private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);
	public double getCPremiumM(BLPolicy iblPolicy,String strOption) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblPremiumM=0.0;
		for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
           if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 
        		&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")
                && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 ||
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
	           if (strOption.equals("B")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));	           
               }	           
	           if (strOption.equals("P")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));	    	   
	           }
	       }
    	}	
		return dblPremiumM;
	}	
	
	public double getPPremiumM(BLEndorse iblEndorse,String strOption) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblPremiumM=0.0;
	    for( int i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++ ) {
           if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 
        		&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")
                && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||
                    !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
	           if (strOption.equals("B")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));	           
               }	           
	           if (strOption.equals("P")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));	    	   
	           }
	       }
    	}
		return dblPremiumM;
	}
	public double getTPremiumA(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblPremiumA=0.0;
		try{
			for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblPremiumA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());      	
	           }	
	    	}
			return dblPremiumA;
		}catch( IndexOutOfBoundsException iobe ){			
			logger.error("getTPremiumA(BLProposal)",iobe);			
		}catch( NullPointerException npe ){			
			logger.error("getTPremiumA(BLProposal)",npe);			
		} 
		catch( Exception e ) { 			
			logger.error("getTPremiumA(BLProposal)",e);			
		}
		return dblPremiumA;
	}	
	
	public double getCPremiumA(BLPolicy iblPolicy) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblPremiumA=0.0;
	    try{
	    	for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	           if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblPremiumA +=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());      	
	           }	
	    	}
	    	return dblPremiumA;
	    }catch( IndexOutOfBoundsException iobe ){			
			logger.error("getCPremiumA(BLPolicy)",iobe);			
		}catch( NullPointerException npe ){			
			logger.error("getCPremiumA(BLPolicy)",npe);			
		} 
		catch( Exception e ) { 			
			logger.error("getCPremiumA(BLPolicy)",e);			
		}	    	
		return dblPremiumA;
	}	
	
	public double getTAmountA(BLProposal iblProposal) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblAmountA=0.0;
	    try{
	    	for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblAmountA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());      	
	           }	
	    	}	    	
	    	return dblAmountA;	    	    				
	    }catch( IndexOutOfBoundsException iobe ){			
			logger.error("getTAmountA(BLProposal)",iobe);	
		}catch( NullPointerException npe ){			
			logger.error("getTAmountA(BLProposal)",npe);			
		} 
		catch( Exception e ) { 						
			logger.error("getTAmountA(BLProposal)",e);			
		}
		return dblAmountA;
	}	
	
	public double getCAmountA(BLPolicy iblPolicy) 
        throws IndexOutOfBoundsException,NullPointerException,Exception{
        double dblAmountA=0.0;
        try{
        	for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
               if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
               	dblAmountA +=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());      	
               } 
        	}
        	return dblAmountA;
        }catch( IndexOutOfBoundsException iobe ){                       
            logger.error("getCAmountA(BLPolicy)",iobe);            
        }catch( NullPointerException npe ){                      
            logger.error("getCAmountA(BLPolicy)",npe);            
        } 
        catch( Exception e ) {                             
            logger.error("getCAmountA(BLPolicy)",e);            
        }
        return dblAmountA;
    }
  
	public PrpCitemKindSchema getOldItemKind(
		BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo)
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
		
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		
		for(int i = 0;i<iPrpCitemKindOld.getSize();i++){
			if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				break;
			}
		}
		return prpCitemKindOldSchema;
	}

	public PrpCitemKindSchema getOldItemKind(
		    BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo,String iKindCode)
		    throws IndexOutOfBoundsException,NullPointerException,Exception{
		    
		    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		    
		    for(int i = 0;i<iPrpCitemKindOld.getSize();i++){
		    	if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
		    		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
		    		break;
		    	}
		    }
		    return prpCitemKindOldSchema;
		}

	public int getTdriverCount(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    int dbldriverCount=0;  
	    dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();      
		return dbldriverCount;
	}	
	
	public int getCdriverCount(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		int dbldriverCount=0;
		for( int i=0; i<iblPolicy.getBLPrpCcarDriver().getSize(); i++ ) { 
	    	if(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0||
               (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0
        	    &&!iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D"))) {
	    		dbldriverCount+=1;	 
	    	}
	    }
		return dbldriverCount;
	}	
	
	public double getTABFlag(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblABflag=0.0;
	    StringBuffer sbFlag=new StringBuffer("00");
    	for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {    
            	sbFlag.replace(0,1,"1");	
    	    }
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {    
            	sbFlag.replace(1,2,"1");     	
    	    }    	    
        }    	             
    	String strFlag = new String(sbFlag);
    	if (strFlag.equals("11")){
    		dblABflag=1.0;
    	}else if(strFlag.equals("01")){
    		dblABflag=2.0;
    	}else{
    		dblABflag=0.0;
    	}   	     	    	    
        return dblABflag;	    
	}
	
	public double getCABFlag(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblABflag=0.0;
	    StringBuffer sbFlag=new StringBuffer("00");
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	        if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
               (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
               !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {    
	        	sbFlag.replace(0,1,"1");	
	        }	    	    
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")&&
               (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
                sbFlag.replace(1,2,"1");     	
    	    }    	    
	    }
	        String strFlag = new String(sbFlag);
	    	if (strFlag.equals("11")){
	    		dblABflag=1.0;
	    	}else if(strFlag.equals("01")){
	    		dblABflag=2.0;
	    	}else{
	    		dblABflag=0.0;
	    	}	       
	        return dblABflag;		        
	}
	
	public double getTaddiCount(BLProposal iblProposal) 
	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblAddiCount=0.0;
	    double dbld1Count=0.0;		        
	    for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")){
	           	dblAddiCount +=1;     	
	           }       
	    }
	    for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
	        	    dbld1Count+=1;    
	           	    break;          	
	           } 
	    }
	    dblAddiCount+=dbld1Count;	    		    		    
		return dblAddiCount;
	}
	
	public double getCaddiCount(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblAddiCount=0.0;
	    double dbld1Count=0.0;		        
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	           if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")&&
	        	  (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){  
	           	dblAddiCount +=1;     	
	           }    	
	    }
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) {
	           if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")&&(
	        	  iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {
	        	    dbld1Count+=1;       
	           	    break;          	
	           }   
	    }
	    dblAddiCount+=dbld1Count;
		return dblAddiCount;
	}
	
	public double getTpeccancy(BLProposal blProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblPeccancy=0.0;
	    double carPeccancy = 0.0;
	    if(blProposal.getBLPrpTcarDriver().getSize()>0){
	    	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
	    }
	    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
		if(carPeccancy > 0 || dblPeccancy > 0){
			if(carPeccancy > dblPeccancy){
				dblPeccancy = carPeccancy;
			}
		    if(dblPeccancy > 0 && dblPeccancy <= 2){
		    	dblPeccancy = 0.0;
		    }else if(dblPeccancy > 3 && dblPeccancy <= 5){
		    	dblPeccancy = 4.0;
		    }else if(dblPeccancy > 5){
		    	dblPeccancy = 6.0;
		    }
		}else{
			dblPeccancy=1.0;
		}
		return dblPeccancy;
	}
	
	public double getCpeccancy(BLPolicy blPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblPeccancy=0.0;
	    double carPeccancy = 0.0;
	    if(blPolicy.getBLPrpCcarDriver().getSize()>0){
	    	if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()==0||
	    	   !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")) {	    	
	    	    dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
	    	}
	    }
	    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
		if(carPeccancy > 0 || dblPeccancy > 0){
			if(carPeccancy > dblPeccancy){
				dblPeccancy = carPeccancy;
			}
		    if(dblPeccancy > 0 && dblPeccancy <= 2){
		    	dblPeccancy = 0.0;
		    }else if(dblPeccancy > 3 && dblPeccancy <= 5){
		    	dblPeccancy = 4.0;
		    }else if(dblPeccancy > 5){
		    	dblPeccancy = 6.0;
		    }
		}else{
			dblPeccancy=1.0;
		}
		return dblPeccancy;
	}
}
