-- Schema of the Feedback portlet's data source (jdbc/feedback), run by WEB-INF/jetty-env.xml.
CREATE TABLE IF NOT EXISTS FEEDBACK_DETAILS (
  CUSTOMER_NAME VARCHAR(200),
  COMPANY_NAME  VARCHAR(200),
  FEEDBACK_TEXT VARCHAR(4000)
);
