/*
 * Extends the item-kind bean with a kind flag and a display name that the getter derives from that
 * flag.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCitemKind
 */
public class PrpCitemKindDto extends PrpCitemKindDtoBase implements Serializable {
	private String kindFlag = "";
	private String kindFlagName = "";


	public PrpCitemKindDto() {
	}

	public void setKindFlag(String kindFlag)
	{
	  this.kindFlag = kindFlag;
	}


	public String getKindFlag()
	{
	  return kindFlag;
	}


	public void setKindFlagName(String kindFlagName)
	{
	  this.kindFlagName = kindFlagName;
	}

	public String getKindFlagName()
	{
	  
	  // The four checks are independent ifs, but the codes are distinct, so at most one matches.
	  // Any other code leaves the last stored name, for example one from setKindFlagName. This
	  // call needs a non-null kindFlag.
	  if(kindFlag.equals("0"))
	  {
	    // The derived name is written back to the field. So for kindFlag "0", a name passed to
	    // setKindFlagName earlier is replaced on this call.
	    kindFlagName = "正常";
	  }
	  if(kindFlag.equals("1"))
	  {
	    kindFlagName = "利损险";
	  }
	  if(kindFlag.equals("2"))
	  {
	    kindFlagName = "地震险";
	  }
	  if(kindFlag.equals("3"))
	  {
	    kindFlagName = "战争险";
	  }
	  return kindFlagName;
	}


}
