// Stand-in for the Runqian report engine (version 4) data-set factory interface (the engine is not served by any registry).
package com.runqian.report4.dataset;

import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.DataSetConfig;

/**
 * A class that the report engine asks for the data of a report.
 */
public interface IDataSetFactory {
	DataSet createDataSet(Context ctx, DataSetConfig config, boolean autoClose);
}
