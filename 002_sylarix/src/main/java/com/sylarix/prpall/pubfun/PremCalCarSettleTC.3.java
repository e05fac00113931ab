package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

public class PremCalCarSettleTC
{

    //投保：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getTPremiumM(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblPremiumM =0;
		try {
			// Any exception is printed and swallowed, so callers get the running total rather than
			// an error.
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// Unlike the policy and endorsement versions, the flag length is not checked; a
				// flag shorter than 5 characters throws, the exception is caught below, and the
				// partial sum so far is returned.
				if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) {
					if(strOption.equals("B")){
						// The benchmark premium is parsed without a blank-to-zero conversion, so
						// an empty value stops the loop and the partial sum is returned.
						dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					}
					if(strOption.equals("P")){
						dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
					}
				}
			}
		}
		catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dblPremiumM;

	}
	//承保：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getCPremiumM(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblPremiumM =0;
		for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// A kind counts only when its flag has at least 5 characters, the fifth is "1", and
			// the first is not "B"; the length()==0 branch can never be true here, because the
			// first test already requires a length above 4.
			if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (
			   iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ) {
				if(strOption.equals("B")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if(strOption.equals("P")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumM;

	}
	//批改：获取标志第5位为1的险别总保费（B：基准保费，P：保费）
	public double getPPremiumM(BLEndorse iblEndorse,String strOption)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblPremiumM =0;
		for(int i = 0; i< iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Same filter as the policy version: the fifth flag character must be "1" and the
			// first must not be "B".
			if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (
			   iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
				if(strOption.equals("B")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if(strOption.equals("P")){
					dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumM;

	}
	//获取A险种基准保费
	public double getTPremiumA(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblPremiumA =0;
		try {
			// Sums every A row; a parse failure is swallowed and the partial total is returned.
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
					dblPremiumA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
				}
			}
		}
		catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dblPremiumA;

	}
	public double getCPremiumA(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblPremiumA =0;
		try {
			for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblPremiumA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				}
			}
		}
		catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dblPremiumA;

	}
	//获取A险种保额
	public double getTAmountA(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblAmountA =0;
		try {
			// Sums the amounts of every A row; on an exception the total accumulated up to that
			// point is returned.
			for(int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
				}
			}
		}
		catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dblAmountA;

	}
	public double getCAmountA(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		double dblAmountA =0;
		try {
			for(int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
				}
			}
		}
		catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dblAmountA;

	}
    /**
     * 获取老险别
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        // If nothing matches, a new empty schema is returned rather than null.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i = 0 ;i<iPrpCitemKindOld.getSize();i++){
        	if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
        		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        		break;
        	}
        }
		return prpCitemKindOldSchema;
    }
    /**
     * Matches on kind code only; iStrItemKindNo is not used. The first matching row is returned.
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo,String iKindCode)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i = 0 ;i<iPrpCitemKindOld.getSize();i++){
        	if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
        		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
        		break;
        	}
        }
		return prpCitemKindOldSchema;
    }
    //获取主副驾驶员个数（在投保信息中）
    public int getTdriverCount(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
       int dbldriverCount =0;
        // All driver rows are counted with no flag filtering, unlike the policy version.
        dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    public int getCdriverCount(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        int dbldriverCount =0;
        for(int i = 0 ;i <iblPolicy.getBLPrpCcarDriver().getSize();i++){
        	// Drivers whose flag starts with "D" are not counted; an empty flag counts.
        	if(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D") ) ){
        		dbldriverCount++;
        	}

        }

        return dbldriverCount;
    }
    public double getTABFlag(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblABflag =0;
        StringBuffer sbFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
        		sbFlag.replace(0,1,"1");
        	}
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
        		sbFlag.replace(1,2,"1");
        	}
        }
        String strFlag =new String(sbFlag);
        // Encodes A/B presence: "11" (both) gives 1, "01" (B only) gives 2, and A only or neither
        // gives 0.
        if(strFlag.equals("11")){
        	dblABflag=1;
        	System.out.println("进来1==="+dblABflag);
        }else if(strFlag.equals("01")){
        	 dblABflag=2;
        	 System.out.println("进来2==="+dblABflag);
        }else{
        	 dblABflag =0;
        	 System.out.println("进来3==="+dblABflag);
        }
        return dblABflag;
    }
    public double getCABFlag(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblABflag =0;
        StringBuffer sbFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
        	// Rows whose flag starts with "B" are left out, so they set neither the A nor the B
        	// bit.
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
        		sbFlag.replace(0,1,"1");
        	}
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) ){
        		sbFlag.replace(1,2,"1");
        	}
        }
        String strFlag =new String(sbFlag);
        // "11" gives 1, "01" gives 2, anything else gives 0.
        if(strFlag.equals("11")){
        	dblABflag=1;
        }else if(strFlag.equals("01")){
        	 dblABflag=2;
        }else{
        	 dblABflag =0;
        }
        return dblABflag;
    }
    public double getTAGFlag(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblAGflag =0;
        double dbAmountA =0;
		double dbAmountG =0;
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
        	if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
        		sgFlag.replace(0,1,"1");
	        	dbAmountA = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());

	        }
	        if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G")){
	        	sgFlag.replace(1,2,"1");
	        	dbAmountG = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
	        }
        }
        String strFlag =new String(sgFlag);
        // Returns 1 when G is present without A, or when both are present and the A amount is
        // below the G amount; otherwise 0. With several rows of one code, only the last row's
        // amount is compared.
        if((strFlag.equals("11")&& dbAmountA<dbAmountG)||strFlag.equals("01")){
        	dblAGflag =1;
        }else{
        	dblAGflag =0;
        }

        return dblAGflag;
    }
    public double getCAGFlag(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblAGflag =0;
        double dbAmountA =0;
		double dbAmountG =0;
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
        	if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")){
        		sgFlag.replace(0,1,"1");
	        	dbAmountA = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
	        }
	        if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G")){
	        	sgFlag.replace(1,2,"1");
	        	dbAmountG = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
	        }
        }
        String strFlag =new String(sgFlag);
        // Same rule as the proposal version: 1 for G without A, or A amount below G amount; the
        // last matching row's amount wins.
        if((strFlag.equals("11")&& dbAmountA<dbAmountG)||strFlag.equals("01")){
        	dblAGflag =1;
        }else{
        	dblAGflag =0;
        }

        return dblAGflag;
    }
    //获取除A、B、D1、M1、G1、B0、M以外的险别个数
    public double getTaddiCount(BLProposal iblProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblAddiCount =0;
        double dbld1Count =0;
          for(int i = 0 ;i <iblProposal.getBLPrpTitemKind().getSize();i++){
              // Counts kinds other than A, B, D1, M1, G1, B0 and M; dbld1Count stays 0, so adding
              // it does not change the result.
              if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")
              && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")
              ){
                  dblAddiCount++;
              }
          }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    public double getCaddiCount(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblAddiCount =0;
        double dbld1Count =0;
          for(int i = 0 ;i <iblPolicy.getBLPrpCitemKind().getSize();i++){
              // Same exclusions as the proposal version, and rows whose flag starts with "B" are
              // also skipped.
              if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")
              && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")
              && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B") ) ){
                  dblAddiCount++;
              }
          }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    //取出事故次数：车和驾驶员中取事故次数较高者
    public double getTpeccancy(BLProposal blProposal)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
  	  double dblPeccancy =0;
  	  double carPeccancy =0;
	  if(blProposal.getBLPrpTcarDriver().getSize()>0){
		  dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
	  }
	  // Assumes at least one car row; an empty car list makes getArr(0) fail and the exception
	  // propagates to the caller.
	  carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
	  // The maximum of driver and car counts is bucketed: 1 to 2 becomes 0, 4 to 5 becomes 4,
	  // above 5 becomes 6, and exactly 3 or a non-integer between 2 and 3 passes through
	  // unchanged; both zero gives 1. Example: driver 2, car 4 gives 4.
	  if(carPeccancy>0||dblPeccancy>0){
		  if(carPeccancy>dblPeccancy){
			  dblPeccancy = carPeccancy;
		  }
		  if(dblPeccancy>0&&dblPeccancy<=2){
			  dblPeccancy = 0;
		  }else if(dblPeccancy>3&&dblPeccancy<=5){
			  dblPeccancy = 4;
		  }else if(dblPeccancy>5){
			  dblPeccancy = 6;
		  }
	  }else{
		  dblPeccancy = 1;
	  }
      return dblPeccancy;
    }
    public double getCpeccancy(BLPolicy blPolicy)throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        double dblPeccancy =0;
        double carPeccancy =0;
          // Only the first driver row is read, and it is ignored when its flag starts with "D"; a
          // blank peccancy counts as 0.
          if(blPolicy.getBLPrpCcarDriver().getSize()>0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()==0||!blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D") ) ){
        	  dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
          }
          // Assumes at least one car row; an empty car list makes getArr(0) fail and the exception
          // propagates.
          carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
          // Same bucketing as the proposal version: 0 for 1 to 2, 4 for 4 to 5, 6 above 5, 3
          // unchanged, and 1 when both counts are zero or less.
          if(carPeccancy>0||dblPeccancy>0){
        	  if(carPeccancy>dblPeccancy){
        		  dblPeccancy = carPeccancy;
        	  }
        	  if(dblPeccancy>0&&dblPeccancy<=2){
        		  dblPeccancy = 0;
        	  }else if(dblPeccancy>3&&dblPeccancy<=5){
        		  dblPeccancy = 4;
        	  }else if(dblPeccancy>5){
        		  dblPeccancy = 6;
        	  }
          }else{
        	  dblPeccancy = 1;
          }
        return dblPeccancy;
    }
}
