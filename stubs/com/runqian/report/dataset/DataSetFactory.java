// Stand-in for the Runqian report engine's data-set factory interface (the engine is not served by any registry).
package com.runqian.report.dataset;

import com.runqian.report.usermodel.Env;

import java.util.Properties;

/**
 * A class that the report engine asks for the data of a report.
 */
public interface DataSetFactory {
	void setProperties(Properties config);

	DataSet getDataSet(Env env);
}
