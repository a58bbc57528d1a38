package oracle.portal.sample.v2.devguide.feedback.resource;

/**
 * Portal tool Feedback default resource.
 **/
public class FeedbackBundle_en extends FeedbackBundle
{ }
