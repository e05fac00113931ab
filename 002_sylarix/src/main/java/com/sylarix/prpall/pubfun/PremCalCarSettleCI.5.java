package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpTrafficRecordSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Builds car schemas from policy and proposal data, and totals the premiums and
 * mode codes of the B and A kind items of proposals, policies and endorsements.
 */
public class PremCalCarSettleCI {
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpcarDriverSchema premPrpcarDriverSchema=new PremPrpcarDriverSchema();
	     try{		
			 	premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(0).getProposalNo());
				premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(0).getRiskCode());
			    premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getItemNo()));
				premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getSerialNo()));
				premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());
				premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getChangelessFlag());
				premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverName());
				premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());
				premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).getSex());
				premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).getAge());
				premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).getMarriage());
				premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverAddress());
				premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(0).getPossessNature());
				premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(0).getBusinessSource());
				premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy());
				premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());
				premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());
				premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingYears());
				premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());
				premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());
				premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingCarType());
				premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(0).getAppliYearType());
				premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpcarDriverSchema;
	}

	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpItemCarExtSchema premPrpItemCarExtSchema=new PremPrpItemCarExtSchema();
	     try{		
			 	premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());
				premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			    premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
				premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
				premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
				premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());
				premPrpItemCarExtSchema.setFloatingType(blProposal.getBLPrpTitemCarExt().getArr(0).getFloatingType());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpItemCarExtSchema;
	}

	public PremPrpTrafficRecordSchema getPrpTrafficRecordSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpTrafficRecordSchema premPrpTrafficRecordSchema=new PremPrpTrafficRecordSchema();
	     try{		
			 	premPrpTrafficRecordSchema.setProposalNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getProposalNo());
				premPrpTrafficRecordSchema.setRiskCode(blProposal.getBLPrpTtrafficRecord().getArr(0).getRiskCode());
			    premPrpTrafficRecordSchema.setLicenseNo(ChgData.chgStrZero(blProposal.getBLPrpTtrafficRecord().getArr(0).getLicenseNo()));
				premPrpTrafficRecordSchema.setSerialNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getSerialNo());
				premPrpTrafficRecordSchema.setRecordType(blProposal.getBLPrpTtrafficRecord().getArr(0).getRecordType());
				premPrpTrafficRecordSchema.setAccidentType(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentType());
				premPrpTrafficRecordSchema.setAccidentDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentDate());
				premPrpTrafficRecordSchema.setPreOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getPreOperateDate());
				premPrpTrafficRecordSchema.setNowOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getNowOperateDate());
				premPrpTrafficRecordSchema.setDeathFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getDeathFlag());
				premPrpTrafficRecordSchema.setFloatFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getFloatFlag());
				premPrpTrafficRecordSchema.setNoAccidentYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoAccidentYears());
				premPrpTrafficRecordSchema.setNoOffensYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoOffensYears());
				premPrpTrafficRecordSchema.setAccidentFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentFloat());
				premPrpTrafficRecordSchema.setOffensFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getOffensFloat());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpTrafficRecordSchema;
	}

	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpItemCarExtSchema premPrpItemCarExtSchema=new PremPrpItemCarExtSchema();
	     try{		
			 	premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());
				premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			    premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));
				premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
				premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
				premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpItemCarExtSchema;
	}

	public double getTPremiumB(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")||iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumB = dblPremiumB+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
         return dblPremiumB;
	}

	public double getCPremiumB(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")||iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
                          if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	   if(strOption.equals("P"))		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                        }
	       		 	}
	       		 }
	     return dblPremiumB;
	}

	public double getPPremiumB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")||iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                        }
                    }
	       		 }

	     return dblPremiumB;
	}

	public String getCModeCodeB(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     String strModeCodeB = "";
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
	       		 	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
	       		 	        strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
	       		    }
                }

	     return strModeCodeB;
	}

	public String getPModeCodeB(BLEndorse iblEndorse) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     String strModeCodeB = "";
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
	       		 	        strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
	       		    }
                }
	     return strModeCodeB;
	}

	public double getTPremiumMA(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumA = dblPremiumA+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
	     return dblPremiumA;
	}

	public double getCPremiumMA(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumA=0.00;
             for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		 {
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
                        if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                         }
	       		 	}
	       		 }

	     return dblPremiumA;
	}

	public double getPPremiumMA(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
	     double dblPremiumA=0.00;
             for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		 {
	       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A"))
	       		 	{
                        if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                        {
    	       		 	  if(strOption.equals("B")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 	  if(strOption.equals("P")) 		dblPremiumA = dblPremiumA+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
	       		 	    }
                    }
	       		 }

	     return dblPremiumA;
	}

	public double getTPremiumMB(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
         try{
                for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
	       		 {
                    if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
	       		 	{
	       		 		if(strOption.equals("B"))	 dblPremiumB = dblPremiumB+Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
	       		 		if(strOption.equals("P"))   dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
	       		 	}
	       		 }
         }
         catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
         catch(NullPointerException npe){npe.printStackTrace();}
         catch(Exception e){e.printStackTrace();}
	     return dblPremiumB;
	}

	public double getCPremiumMB(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
                     for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
	       		     {
		       		 	if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))
	       		 		{
                            if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                            {
    	       		 		  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
    	       		 		  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                             }
	       		 		}
	       		     }


	     return dblPremiumB;
	}

	public double getPPremiumMB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        double dblPremiumB=0.00;
                     for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
	       		     {
		       		 	if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")&&iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
	       		 		{
                            if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                            {
    	       		 		  if(strOption.equals("B")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
    	       		 		  if(strOption.equals("P")) 		dblPremiumB = dblPremiumB+Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                             }
	       		 		}
	       		     }

	     return dblPremiumB;
	}

}
