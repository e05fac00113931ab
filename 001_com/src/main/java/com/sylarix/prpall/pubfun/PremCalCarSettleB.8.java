package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {
	
	private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);
	
	/*******************************************************************************
	 * 获取批改表费别代码
	 * 如果有费别B，使用B
	 * @return String
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public String getPModeCodeB(BLEndorse iblEndorse)
	throws IndexOutOfBoundsException, NullPointerException, Exception{
		String strModeCodeB = "";
		//如果有费别B，使用B
		for (int i =0; i<iblEndorse.getBLPrpPitemKind().getSize();i++){	
			 if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
			 &&(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || 
			 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B")))
			 {
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			 }
		}
		return strModeCodeB;
	}
    /*******************************************************************************
     * 获取指定类别A的保费
     * @return double：
     * @throws IndexOutOfBoundsException,NullPointerException,Exception
     */
   public double getTPremiumMA(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
          double dblPremiumA = 0;
        
          try{
            for (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++){
                if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M"))
                &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("A")) {
                   if (strOption.equals("B")) {
                       dblPremiumA = dblPremiumA + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                       if (logger.isDebugEnabled()){
                          logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumA=="+dblPremiumA);
                       }
                   }	
                   if (strOption.equals("P")) {
                       dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                       if (logger.isDebugEnabled()){
                          logger.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumA=="+dblPremiumA);
                       }
                   }
                }
            }
            return dblPremiumA;
          }catch(IndexOutOfBoundsException iobe)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
          }
          catch(NullPointerException npe)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", npe);
          }
          catch(Exception e)
          {
              logger.error("getTPremiumMA(BLProposal, String, String)", e);
          }
          return dblPremiumA;                         
   }	
   
   /*******************************************************************************
    * 获取指定类别A的保费
    * @return double：
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getCPremiumMA(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
         double dblPremiumA = 0;
                       
         for (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {         
            if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
            || !iKindCode.equals("M"))
            && iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("A")
            && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
               if (strOption.equals("B")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
               }	
               if (strOption.equals("P")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
               }
            }
         }
         return dblPremiumA;                         
  }
   /*******************************************************************************
    * 获取指定类别A的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getPPremiumMA(BLEndorse iblEndorse,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
         double dblPremiumA = 0;
                       
         for (int tnKind=0; tnKind<iblEndorse.getBLPrpPitemKind().getSize(); tnKind++)  {         
            if ((iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() > 4
            &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
            || !iKindCode.equals("M"))
            &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getKindCode().equals("A")
            && (iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
               if (strOption.equals("B")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getBenchMarkPremium())); 
               }	
               if (strOption.equals("P")) {
                   dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getPremium())); 
               }
            }
         }
         return dblPremiumA;                         
  }
   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getTPremiumMB(BLProposal iblProposal,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          double dblPremiumB = 0;
                        
          try {
            for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
                if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M"))
                && iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("B")) {	  
                   if (strOption.equals("B")) {	
                      dblPremiumB = dblPremiumB + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                      if (logger.isDebugEnabled()){
                         logger.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--"+"dblPremiumB=="+dblPremiumB);
                      }	
                   }
                   if (strOption.equals("P")) {
                      dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                   }
                }
            }
            return dblPremiumB;
          }
          catch(IndexOutOfBoundsException iobe)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
          }
          catch(NullPointerException npe)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", npe);
          }
          catch(Exception e)
          {
              logger.error("getTPremiumMB(BLProposal, String, String)", e);
          }
          return dblPremiumB;                         
   }

   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getCPremiumMB(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          double dblPremiumB = 0;
                        
          for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
             if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("B")
             && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
                if (strOption.equals("B")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumB;                         
  }

   /**
    * <p>Description:获取险别G的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumG
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */ 
   public double getCPremiumMG(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumG = 0;
                     
       for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
          if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
          || !iKindCode.equals("M"))
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("G")
          && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("G"))){	
             if (strOption.equals("B")) {
                 dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
             }	
             if (strOption.equals("P")) {
                 dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
             }
          }
       }
       return dblPremiumG;                         
}
   /**
    * <p>Description:获取险别D3的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumD3
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */
   public double getCPremiumMD3(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          double dblPremiumD3 = 0;
                        
          for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
             if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("D3")
             && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("D3"))){	
                if (strOption.equals("B")) {
                    dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumD3;                         
   }
   /**
    * <p>Description:获取险别D4的保费</p> 
    * @param iblPolicy
    * @param iKindCode
    * @param strOption
    * @return dblPremiumD4
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    */
   public double getCPremiumMD4(BLPolicy iblPolicy,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumD4 = 0;
                     
       for  (int tnKind=0; tnKind<iblPolicy.getBLPrpCitemKind().getSize(); tnKind++)  {
          if ((iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() > 4
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
          || !iKindCode.equals("M"))
          &&iblPolicy.getBLPrpCitemKind().getArr(tnKind).getKindCode().equals("D4")
          && (iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("D4"))){	
             if (strOption.equals("B")) {
                 dblPremiumD4 = dblPremiumD4 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getBenchMarkPremium())); 
             }	
             if (strOption.equals("P")) {
                 dblPremiumD4 = dblPremiumD4 + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(tnKind).getPremium())); 
             }
          }
       }
       return dblPremiumD4;                         
}

   /*******************************************************************************
    * 获取指定险别的保费
    * @return double
    * @throws IndexOutOfBoundsException,NullPointerException,Exception
    */
   public double getPPremiumMB(BLEndorse iblEndorse,String iKindCode,String strOption)
   throws IndexOutOfBoundsException,NullPointerException,Exception{
          double dblPremiumB = 0;
                        
          for  (int tnKind=0; tnKind<iblEndorse.getBLPrpPitemKind().getSize(); tnKind++)  {
             if ((iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() > 4
             &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") 
             || !iKindCode.equals("M"))
             &&iblEndorse.getBLPrpPitemKind().getArr(tnKind).getKindCode().equals("B")
             && (iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(tnKind).getFlag().substring(0, 1).equals("B"))){
                if (strOption.equals("B")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getBenchMarkPremium())); 
                }	
                if (strOption.equals("P")) {
                    dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(tnKind).getPremium())); 
                }
             }
          }
          return dblPremiumB;                         
  }
   

   
  /**
   ********************************************************************************************************************
   * This method is:TIA获取指定险别的保费
   * @return double
   * @throws IndexOutOfBoundsException,NullPointerException,Exception
   ********************************************************************************************************************
   */
    public double getTPremiumMG(BLProposal iblProposal,String iKindCode,String strOption)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
           double dblPremiumG = 0;
    
           try{
             for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
                 if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M")) &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("G")) {	  
                    if (strOption.equals("B")) {
                        dblPremiumG = dblPremiumG + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                        if (logger.isDebugEnabled()){
                           logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumG=="+dblPremiumG);
                        }
                    }
                    if (strOption.equals("P")) {
                        dblPremiumG = dblPremiumG + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                        if (logger.isDebugEnabled()){
                            logger.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumG=="+dblPremiumG);
                        }
                    }
                 }
             }
             return dblPremiumG;
           }catch(IndexOutOfBoundsException iobe)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
           }
           catch(NullPointerException npe)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", npe);
           }
           catch(Exception e)
           {
               logger.error("getTPremiumMG(BLProposal, String, String)", e);
           }
           return dblPremiumG;                         
    } 
    /**
     ********************************************************************************************************************
     * This method is:TIA获取指定险别的保费
     * @return double
     * @throws IndexOutOfBoundsException,NullPointerException,Exception
     ********************************************************************************************************************
     */
    public double getTPremiumMD3(BLProposal iblProposal,String iKindCode,String strOption)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumD3 = 0;

       try{
          for  (int tnKind=0; tnKind<iblProposal.getBLPrpTitemKind().getSize(); tnKind++)  {
              if ((iblProposal.getBLPrpTitemKind().getArr(tnKind).getFlag().substring(4, 5).equals("1") || !iKindCode.equals("M")) &&  iblProposal.getBLPrpTitemKind().getArr(tnKind).getKindCode().equals("D3")) {	  
                 if (strOption.equals("B")) {
            	     dblPremiumD3 = dblPremiumD3 + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(tnKind).getBenchMarkPremium()); 
                     if (logger.isDebugEnabled()){
                        logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--"+"dblPremiumD3=="+dblPremiumD3);
                     }
                 }
                 if (strOption.equals("P")) {
                	 dblPremiumD3 = dblPremiumD3 + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(tnKind).getPremium())); 
                     if (logger.isDebugEnabled()){
                         logger.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--"+"dblPremiumD3=="+dblPremiumD3);
                     }
                 }
              }
          }
          return dblPremiumD3;
       }catch(IndexOutOfBoundsException iobe)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
       }
       catch(NullPointerException npe)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
       }
       catch(Exception e)
       {
           logger.error("getTPremiumMD3(BLProposal, String, String)", e);
       }
       return dblPremiumD3;                         
    }
    
}
