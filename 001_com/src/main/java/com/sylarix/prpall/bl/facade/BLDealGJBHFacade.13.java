package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;

import org.apache.struts.action.Action;

// The backWard overloads walk the endorsement profit records and apply each
// flagged change ("U" to update, "I" to remove) to the matching stored profit entries.
public class BLDealGJBHFacade extends Action{

	/**
	 * Changes the passed-in collection in place and returns that same object.
	 */
	public BLPrpCprofit backWard(String endorseNo,BLPrpCprofit blPrpCprofit)throws Exception
	{


		BLPrpPprofit blPrpPprofit=new BLPrpPprofit();
		blPrpPprofit.getData(endorseNo);

		PrpPprofitSchema prpPprofitSchema=new PrpPprofitSchema();
		PrpCprofitSchema prpCprofitSchema=new PrpCprofitSchema();

		int strcurr=0;
		int iFindFlag = 0;

		if ( blPrpPprofit.getSize() > 0 )
		{
			for (int i=0; i< blPrpPprofit.getSize() ;i++)
			{
				prpPprofitSchema=blPrpPprofit.getArr(i);

				if(!prpPprofitSchema.getFlag().trim().equals(""))
				{

					if (prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0,1).equals("U"))
					{
						// Entries match on profit type plus item kind number; an endorsement
						// record with no match is skipped without error.
						strcurr=blPrpCprofit.search(prpPprofitSchema.getProfitType(),prpPprofitSchema.getItemKindNo());


						if ( strcurr >=0 )    //能找到该利益代码
						{
							prpCprofitSchema= blPrpCprofit.PEvaluateC(prpPprofitSchema);
							blPrpCprofit.setArr(strcurr,prpCprofitSchema);
						}
					}

					if (prpPprofitSchema.getFlag().length() > 0 && prpPprofitSchema.getFlag().substring(0,1).equals("I"))
					{

						strcurr=blPrpCprofit.search(prpPprofitSchema.getProfitType(),prpPprofitSchema.getItemKindNo());

						if ( strcurr >=0 )    //只删除找到利益代码
						{
						// Removing shifts later entries down, which is harmless because every
						// change looks up its own index again instead of keeping one.
						blPrpCprofit.remove(strcurr);
						}
					}

				}



			}


		}

		return blPrpCprofit;


	}

	public BLPrpCprofitDetail backWard(String endorseNo,BLPrpCprofitDetail blPrpCprofitDetail)throws Exception
	{

		BLPrpPprofitDetail blPrpPprofitDetail=new BLPrpPprofitDetail();
		blPrpPprofitDetail.getData(endorseNo);

		PrpPprofitDetailSchema prpPprofitDetailSchema=new PrpPprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema=new PrpCprofitDetailSchema();

		int strcurr=0;
		int iFindFlag = 0;

		if ( blPrpPprofitDetail.getSize() > 0 )
		{
			for (int i=0; i< blPrpPprofitDetail.getSize() ;i++)
			{
				prpPprofitDetailSchema=blPrpPprofitDetail.getArr(i);

				if(!prpPprofitDetailSchema.getFlag().trim().equals(""))
				{
					// A non-blank trimmed flag has at least one character, so taking the first
					// character is always in range; only that character decides the action.
					if (prpPprofitDetailSchema.getFlag().substring(0,1).equals("U"))
					{
						// Detail entries need all four keys to match: profit type, item kind
						// number, profit code and serial number.
						strcurr=blPrpCprofitDetail.searchFor(prpPprofitDetailSchema.getProfitType(),prpPprofitDetailSchema.getItemKindNo(),prpPprofitDetailSchema.getProfitCode(),prpPprofitDetailSchema.getSerialNo());

						if ( strcurr >=0 )    //能找到该利益明细
						{
							prpCprofitDetailSchema= blPrpCprofitDetail.PEvaluateC(prpPprofitDetailSchema);
							blPrpCprofitDetail.setArr(strcurr,prpCprofitDetailSchema);
						}
					}

					if (prpPprofitDetailSchema.getFlag().substring(0,1).equals("I"))
					{
						// The search runs again for each record, so indexes shifted by an earlier
						// remove never leave a stale position in use.
						strcurr=blPrpCprofitDetail.searchFor(prpPprofitDetailSchema.getProfitType(),prpPprofitDetailSchema.getItemKindNo(),prpPprofitDetailSchema.getProfitCode(),prpPprofitDetailSchema.getSerialNo());

						if ( strcurr >=0 )    //能找到该利益代码
						{
							blPrpCprofitDetail.remove(strcurr);
						}
					}
				}



			}


		}



		return blPrpCprofitDetail;
	}



}
