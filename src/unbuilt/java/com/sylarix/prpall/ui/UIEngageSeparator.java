/*
 * Splits one engage collection into five collections by clause letter. Each constructor stores one
 * source of type BLPrpTengage, BLPrpCengage or BLPrpPengage and calls parse at once. parse hands
 * every record to the T, L, K, F or S collection of the same type, and the getters return those
 * collections. Only the collections of the constructed type are filled, so the getters of the
 * other two types return the empty objects created when the fields were initialized.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;

/**
 * 关联条款集合拆分类
 */
public class UIEngageSeparator
{
	/**
	 * Only the constructor in use sets one of the three source fields, and that choice decides
	 * which branch parse takes.
	 */
	private BLPrpTengage blPrpTengage=null;
	/**
	 * The buckets are created at field initialization, so no getter returns null, even when the
	 * source is null or empty.
	 */
	private BLPrpTengage blPrpTengageT=new BLPrpTengage();
	private BLPrpTengage blPrpTengageL=new BLPrpTengage();
	private BLPrpTengage blPrpTengageK=new BLPrpTengage();
	private BLPrpTengage blPrpTengageF=new BLPrpTengage();
	private BLPrpTengage blPrpTengageS=new BLPrpTengage();

	private BLPrpCengage blPrpCengage=null;
	private BLPrpCengage blPrpCengageT=new BLPrpCengage();
	private BLPrpCengage blPrpCengageL=new BLPrpCengage();
	private BLPrpCengage blPrpCengageK=new BLPrpCengage();
	private BLPrpCengage blPrpCengageF=new BLPrpCengage();
	private BLPrpCengage blPrpCengageS=new BLPrpCengage();

	private BLPrpPengage blPrpPengage=null;
	private BLPrpPengage blPrpPengageT=new BLPrpPengage();
	private BLPrpPengage blPrpPengageL=new BLPrpPengage();
	private BLPrpPengage blPrpPengageK=new BLPrpPengage();
	private BLPrpPengage blPrpPengageF=new BLPrpPengage();
	private BLPrpPengage blPrpPengageS=new BLPrpPengage();
	/**
	 * 构造函数
	 */
	public UIEngageSeparator(BLPrpTengage iBLPrpTengage)
		throws Exception
	{
		// parse runs in the constructor, so the buckets are filled before any getter can be
		// called.
		blPrpTengage=iBLPrpTengage;
		parse();
	}
	/**
	 * 重载构造函数
	 */
	public UIEngageSeparator(BLPrpCengage iBLPrpCengage)
		throws Exception
	{
		blPrpCengage=iBLPrpCengage;
		parse();
	}
	/**
	 * 重载构造函数
	 */
	public UIEngageSeparator(BLPrpPengage iBLPrpPengage)
		throws Exception
	{
		blPrpPengage=iBLPrpPengage;
		parse();
	}
	/**
	 * 拆分处理方法
	 */
	private void parse() throws Exception{
		String strClauseCode;
		String newClauseType;
		if(blPrpTengage!=null&&blPrpTengage.getSize()>0) {
			for (int i=0;i<blPrpTengage.getSize();i++)
			{
				strClauseCode=blPrpTengage.getArr(i).getClauseCode();
				newClauseType=blPrpTengage.getArr(i).getClauseCodeType();
				// An empty clause code sends the record to the T bucket whatever its type. The
				// clause code must be non-null, or length() throws out of the constructor.
				if(strClauseCode.length()>=1)
				{
					// The letters are tested in the order T, L, K, F, each against the first
					// character or the type, so code "L01" with type "T" lands in T.
					if(strClauseCode.charAt(0)=='T' || "T".equals(newClauseType)) 
					{
						blPrpTengageT.setArr(blPrpTengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='L' || "L".equals(newClauseType)) 
					{
						blPrpTengageL.setArr(blPrpTengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='K' || "K".equals(newClauseType))
					{
						blPrpTengageK.setArr(blPrpTengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='F' || "F".equals(newClauseType))
					{
						blPrpTengageF.setArr(blPrpTengage.getArr(i));
					}
					else {
						// Takes a non-empty code that matches none of the four letters by first
						// character or by type, for example code "X01" with a null type, since
						// "T".equals(null) is false.
						blPrpTengageS.setArr(blPrpTengage.getArr(i));
					}
				}
				else
				{
					blPrpTengageT.setArr(blPrpTengage.getArr(i));
				}
			}
		}
		else if(blPrpCengage!=null&&blPrpCengage.getSize()>0) {
			// This branch repeats the BLPrpTengage logic for BLPrpCengage, so a change to the
			// rules must be made in all three branches.
			for (int i=0;i<blPrpCengage.getSize();i++)
			{
				strClauseCode=blPrpCengage.getArr(i).getClauseCode();
				newClauseType=blPrpCengage.getArr(i).getClauseCodeType();
				if(strClauseCode.length()>=1)
				{
					if(strClauseCode.charAt(0)=='T' || "T".equals(newClauseType)) 
					{
						blPrpCengageT.setArr(blPrpCengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='L' || "L".equals(newClauseType)) 
					{
						blPrpCengageL.setArr(blPrpCengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='K' || "K".equals(newClauseType))
					{
						blPrpCengageK.setArr(blPrpCengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='F' || "F".equals(newClauseType))
					{
						blPrpCengageF.setArr(blPrpCengage.getArr(i));
					}
					else {
						blPrpCengageS.setArr(blPrpCengage.getArr(i));
					}
				}
				else
				{
					blPrpCengageT.setArr(blPrpCengage.getArr(i));
				}
			}
		}
		else if(blPrpPengage!=null&&blPrpPengage.getSize()>0) {
			// This branch follows the same rules for BLPrpPengage.
			for (int i=0;i<blPrpPengage.getSize();i++)
			{
				strClauseCode=blPrpPengage.getArr(i).getClauseCode();
				newClauseType=blPrpPengage.getArr(i).getClauseCodeType();
				if(strClauseCode.length()>=1)
				{
					if(strClauseCode.charAt(0)=='T' || "T".equals(newClauseType)) 
					{
						blPrpPengageT.setArr(blPrpPengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='L' || "L".equals(newClauseType)) 
					{
						blPrpPengageL.setArr(blPrpPengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='K' || "K".equals(newClauseType))
					{
						blPrpPengageK.setArr(blPrpPengage.getArr(i));
					}
					else if(strClauseCode.charAt(0)=='F' || "F".equals(newClauseType))
					{
						blPrpPengageF.setArr(blPrpPengage.getArr(i));
					}
					else {
						blPrpPengageS.setArr(blPrpPengage.getArr(i));
					}
				}
				else
				{
					blPrpPengageT.setArr(blPrpPengage.getArr(i));
				}
			}
		}
	}

	/**
	 * Returns the bucket object itself, so any change the caller makes is seen by this instance.
	 */
	public BLPrpTengage getTengageT()
	{
		return blPrpTengageT;
	}
	public BLPrpTengage getTengageL() 
	{
		return blPrpTengageL;
	}
	public BLPrpTengage getTengageK()
	{
		return blPrpTengageK;
	}
	public BLPrpTengage getTengageF()
	{
		return blPrpTengageF;
	}
	public BLPrpTengage getTengageS() 
	{
		return blPrpTengageS;
	}

	public BLPrpCengage getCengageT()
	{
		return blPrpCengageT;
	}
	public BLPrpCengage getCengageL() 
	{
		return blPrpCengageL;
	}
	public BLPrpCengage getCengageK()
	{
		return blPrpCengageK;
	}
	public BLPrpCengage getCengageF()
	{
		return blPrpCengageF;
	}
	public BLPrpCengage getCengageS() 
	{
		return blPrpCengageS;
	}

	public BLPrpPengage getPengageT()
	{
		return blPrpPengageT;
	}
	public BLPrpPengage getPengageL() 
	{
		return blPrpPengageL;
	}
	public BLPrpPengage getPengageK()
	{
		return blPrpPengageK;
	}
	public BLPrpPengage getPengageF()
	{
		return blPrpPengageF;
	}
	public BLPrpPengage getPengageS() 
	{
		return blPrpPengageS;
	}
}
