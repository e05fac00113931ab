/*
 * Holds the provincial configuration rows found for a company and risk code. Query adds a result
 * to the shared list without clearing it first, so repeated calls accumulate entries, which are
 * read back through getSize and getArr.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDprovinceConfig;
import com.sylarix.utiall.schema.PrpDprovinceConfigSchema;

import java.util.Vector;

public class BLPrpDprovinceConfig
{

	private Vector schemas = new Vector();
	

	  /**
	   * 初始化向量数组。
	   * @throws Exception
	   */
	  public void initArr() throws Exception
	  {
	    //清空schemas
	    schemas = new Vector();
	  } 
	
	/**
	   * 设置数组array。
	   * @param iPrpDprovinceConfigSchema
	   */
	  public void setArr(PrpDprovinceConfigSchema iPrpDprovinceConfigSchema) throws Exception
	   {
	   	try
	   	{
	   		schemas.add(iPrpDprovinceConfigSchema);
	  	}
	   	catch (Exception ex)
	  	{
	        throw ex;
	   	}
	  }
	
	  /**
	   * 返回向量的索引处的组件。
	   * @param index int : 向量索引值
	   * @return PrpDprovinceConfigSchema
	   */
	  public PrpDprovinceConfigSchema getArr(int index)
	  {
	    PrpDprovinceConfigSchema schema = null;
	    try
	    {
	        int size = getSize();
	        // An empty list returns null before indexing is tried.
	        if(size == 0) return null;
	       // An out-of-range index is swallowed by the empty catch below, so the caller gets null
	       // instead of an exception.
	       schema = (PrpDprovinceConfigSchema)schemas.get(index);
	    }
	    catch (Exception ex)
	   {      
	   }
	    return schema;
	  }
	
	
	/**
	   * 删除向量中的一个特权数据库schemas[]的数据项。
	   */
	  public void remove(int index) throws Exception
	   {
	   	try
	   	{
	   		schemas.remove(index);
	  	}
	    catch (Exception ex)
	  	{
	        throw ex;
	  	}
	  }
	  
	
	  /**
	   * 返回向量的大小、向量存储在这个向量中的组件的个数。
	   * @return int
	   */
	  public int getSize() throws Exception
	  {
	    return  schemas.size();
	  }	
	
	  /**
	   * 根据条件取得省级价格参数配置信息。
	   * @param comCode 需要查询的机构
	   * @param riskCode 险种代码
	   */
	  public void Query(String comCode,String riskCode)
	  {		
		    DBPrpDprovinceConfig db = new DBPrpDprovinceConfig();
			int result = 100;
			try			
		    {
		      // Only a result of 0 counts as found. Any other value adds nothing, and the list
		      // stays as it was.
		      result = db.getInfo(comCode,riskCode);
		      if(result == 0)
		      {
		        // The DB object itself is stored as the result, so it is passed to setArr as a
		        // PrpDprovinceConfigSchema.
		        setArr(db);
		      }    
		    }catch(Exception e){			
		      // Checked failures are rethrown unchecked, so callers do not have to declare them.
		      throw new RuntimeException(e);
		    }
	  }

}
