/*
 * Servlet that inserts, numbers and deletes attachment records through DBPrpMaterial. The action
 * is chosen by the actionType parameter. Every request opens an ObjectInputStream on the body and
 * an ObjectOutputStream on the response. Deserialization accepts only classes passed by
 * isMaterialClass. Results and exceptions go back as serialized objects. The class also keeps a
 * Vector of PrpMaterialDto objects and offers save and cancel methods with their own transactions.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.dbsvr.tb.DBPrpMaterial;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.dto.PrpMaterialDto;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: 附加材料表操作类</p>
 */
public class PrpMaterial extends HttpServlet {
	
	/**
	 * One servlet instance serves all requests, so this list is shared across them. Only setArr,
	 * getArr, remove, getSize and initArr touch it.
	 */
	private Vector schemas = new Vector();
	
	public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET requests are handled exactly like POST requests.
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		//事务处理标识：insert、getMaxNo、delete
		String actionType = request.getParameter("actionType");
        //业务号(保单号或投保单号)
        String businessNo=request.getParameter("businessNo");
		DBPrpMaterial dbPrpMaterial=new DBPrpMaterial();
		//从客户端取得流
		ObjectInputStream  in=new ObjectInputStream(request.getInputStream()){
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Any class outside the allowed set stops deserialization with
				// InvalidClassException.
				if (!isMaterialClass(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "unexpected class in material stream");
				}
				return super.resolveClass(desc);
			}
		};
		//向客户端送回流
		ObjectOutputStream out=new ObjectOutputStream(response.getOutputStream());
		try{
			// A missing actionType throws NullPointerException, which the catch block sends back
			// to the client. An unknown action writes nothing.
			if(actionType.equals("insert")){
				request.getSession();
				PrpMaterialDto prpMaterialDto=(PrpMaterialDto)in.readObject();
				new DateTime();
				// Only the first 19 characters of the current timestamp string are stored.
				prpMaterialDto.setOperateTime(DateTime.current().toString().substring(0,19));
				dbPrpMaterial.setSchema(prpMaterialDto);
				dbPrpMaterial.insert();
				out.writeObject("success");
			}else if(actionType.equals("getMaxNo")){
	            //获得附件的最大序号
				int maxNo=dbPrpMaterial.getMaxNo(businessNo);
				// This is written as a primitive int, not an object, so the client must read it
				// with readInt.
				out.writeInt(maxNo);
			}else if(actionType.equals("delete")){
	            //删除附件
				int serialNo=Integer.parseInt((String)request.getParameter("serialNo"));
				dbPrpMaterial.delete(businessNo,serialNo);
				out.writeObject("success");
			}
		}
		catch(Exception e){
			// Failures are written to the client as serialized exception objects, not as an HTTP
			// error status.
			out.writeObject(e);	
		}
		finally{
		    //关闭流
			out.flush();
			in.close();
			out.close();
		}		
	}
	
	public void initArr() throws Exception {
	        schemas = new Vector();
	}
	
	/**
	 * Strips every leading "[". A primitive array such as "[I" is accepted at once, and
	 * "[Ljava.util.Date;" is unwrapped to "java.util.Date". The name is then checked by prefix or
	 * exact package.
	 */
	private static boolean isMaterialClass(String name) {
		String element = name;
		boolean isArray = false;
		while (element.startsWith("[")) {
			element = element.substring(1);
			isArray = true;
		}
		if (isArray) {
			if (element.length() == 1) {
				return true;
			}
			if (element.startsWith("L") && element.endsWith(";")) {
				element = element.substring(1, element.length() - 1);
			}
		}
		int lastDot = element.lastIndexOf('.');
		// Package match is exact, so "java.util.concurrent" classes are rejected. A name without a
		// dot gets an empty package and passes only with the com.sylarix. prefix.
		String pkg = lastDot > 0 ? element.substring(0, lastDot) : "";
		return element.startsWith("com.sylarix.") || pkg.equals("java.lang")
				|| pkg.equals("java.math") || pkg.equals("java.util") || pkg.equals("java.sql");
	}
	
	/**
	 * 添加单据
	 * @param iprpMaterialDto PrpMaterialDto
	 * @throws Exception
	 */
	public void setArr(PrpMaterialDto iprpMaterialDto) throws Exception {
	        try {
	            // An object added here can later be read by getArr or removed by remove, at the
	            // same index.
	            schemas.add(iprpMaterialDto);
	        } catch (Exception e) {
	            throw e;
	        }
	}
	
	/**
	 * 得到数组
	 * @param i int
	 * @return PrpMaterialDto
	 * @throws Exception
	 */
	public PrpMaterialDto getArr(int i) throws Exception {
	        PrpMaterialDto prpMaterialDto = null;
	        try {
	        	// An out-of-range index throws ArrayIndexOutOfBoundsException, which is rethrown
	        	// unchanged.
	        	prpMaterialDto = (PrpMaterialDto) schemas.get(i);
	        } catch (Exception e) {
	            throw e;
	        }
	        return prpMaterialDto;
	}
	
	/**
	 * 删除该节点
	 * @param i int
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
	        try {
	            // Removing an item shifts the indices of all later items down by one.
	            schemas.remove(i);
	        } catch (Exception e) {
	            throw e;
	        }
	}
	
	/**
	 * 取数组中对象数
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
	        return schemas.size();
	}
	
	/**
	 * 保存对象（当前不执行任何操作）
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
	}
	
	/**
	 * 保存对象
	 * @throws Exception
	 */
	public void save() throws Exception {
	        // The pool is opened before the try, so a failed open skips both rollback and close.
	        DbPool dbpool = new DbPool();
	        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	        try {
	            dbpool.beginTransaction();
	            save(dbpool);
	            dbpool.commitTransaction();
	        } catch (Exception e) {
	            // On failure the transaction is rolled back and the exception is not rethrown.
	            // Compare cancel(String), which rethrows.
	            dbpool.rollbackTransaction();
	        } finally {
	            dbpool.close();
	        }
	}
	
	  
	  /**
	   * 删除附加材料信息
	   * @param dbpool DbPool
	   * @throws Exception
	   */
	  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
	    String strSqlStatement = "";
	    // Deletes every PrpTbatch row for the proposal number, with single quotes doubled. The
	    // caller's pool and transaction are used.
	    strSqlStatement = " DELETE FROM PrpTbatch WHERE ProposalNo= '" +
	                      String.valueOf(iProposalNo).replace("'", "''") + "'";
	    dbpool.delete(strSqlStatement);
	  }
	  
	  /**
	   * 删除附加材料信息	  
	   * @throws Exception
	   */
	  public void cancel(String iProposalNo) throws Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      // The delete runs inside its own transaction. It is committed on success, rolled back
	      // and rethrown on failure, and the pool is always closed.
	      cancel(dbpool, iProposalNo);
	      dbpool.commitTransaction();
	    } catch (Exception e) {
	      dbpool.rollbackTransaction();
	      throw e;
	    } finally {
	      dbpool.close();
	    }
	  }

	
	public static void main(String[] args) {

	}

}
