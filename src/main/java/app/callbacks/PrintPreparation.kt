/*
 * Prepares the web page so only the receipt slips print. An injected script picks the slip
 * elements, swaps their width class, marks their ancestors as kept and the ancestors' other
 * children as hidden, then adds print CSS that sizes the page to the slip width. It stores an
 * _unfit function that restores the class names, removes the marks and removes the style. It calls
 * any earlier _unfit first, so repeated runs do not stack. The attribute selectors are repeated
 * four times to raise their specificity over the page's own rules.
 */
package app.callbacks

import app.brabeza.ConnectionRequest
import com.brabeza.app.MainActivity
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Marks the receipts on the page, gives them the slip width class and adds print rules
 * that hide everything around them. Resumes with the result of [PrintCallback].
 */
suspend fun MainActivity.printPreparation(request: ConnectionRequest): File? {
    val currentWebView = shell.webView
    val widthMm = request.contentWidthMm()
    // Any paper width other than 58 falls back to the 80 class; the quotes are kept because the
    // value is spliced into the script as a JavaScript string literal.
    val printWidthClass = if (request.paperWidth == 58) "'p58'" else "'p80'"
    // Example: a widthMm of 576 gives 72, which becomes both the @page width and the slip element
    // width in the CSS.
    val slipWidthMm = widthMm / 8
    // The script uses .rqp-slipbox .rqr when the body has rqp-printing, and .rqk-ticket otherwise.
    // It falls back to any .rqr, and returns 0 when there is no app object, no body or no slip.
    return suspendCancellableCoroutine { continuation ->
        val js = """
(function(){
var A=window.__mzApp,b=document.body;
if(!A||!b)return 0;
if(A._unfit)A._unfit();
var t=[].slice.call(document.querySelectorAll(
  b.classList.contains('rqp-printing')?'.rqp-slipbox .rqr':'.rqk-ticket'));
if(!t.length)t=[].slice.call(document.querySelectorAll('.rqr'));
if(!t.length)return 0;
var p=$printWidthClass,k=[],m=[];
function mark(e,v){e.setAttribute('data-mzp',v);m.push(e);}
t.forEach(function(e){
  k.push([e,e.className]);
  e.className=e.className.replace(/(^|\s)p(58|80|a4)(?=\s|$)/g,'').trim()+' '+p;
  mark(e,'slip');});
t.forEach(function(e){
  for(var u=e.parentElement;u&&u!==document.documentElement;u=u.parentElement)
    if(!u.hasAttribute('data-mzp'))mark(u,'up');});
[].slice.call(document.querySelectorAll('[data-mzp=up]')).forEach(function(u){
  [].slice.call(u.children).forEach(function(c){
    if(!c.hasAttribute('data-mzp'))mark(c,'off');});});
var s=document.createElement('style');
s.textContent=
 '@page{margin:0;size:${slipWidthMm}mm 2000mm}'+
 '@media print{@page{margin:0;size:${slipWidthMm}mm 2000mm}'+
 'html,html [data-mzp=up][data-mzp=up][data-mzp=up][data-mzp=up]{'+
 'display:block!important;position:static!important;margin:0!important;'+
 'padding:0!important;border:0!important;width:auto!important;min-width:0!important;'+
 'max-width:none!important;height:auto!important;min-height:0!important;'+
 'max-height:none!important;transform:none!important;float:none!important;'+
 'overflow:visible!important;background:none!important}'+
 'html [data-mzp=off][data-mzp=off][data-mzp=off][data-mzp=off]{display:none!important}'+
 '[data-mzp=slip] dl{padding:0!important}'+
 'html [data-mzp=slip][data-mzp=slip][data-mzp=slip][data-mzp=slip]{'+
 'display:block!important;position:static!important;margin:0!important;'+
 'width:${slipWidthMm}mm!important;max-width:none!important;box-sizing:border-box!important;'+
 'transform:none!important;box-shadow:none!important}}';
document.head.appendChild(s);
A._unfit=function(){k.forEach(function(x){x[0].className=x[1];});
 m.forEach(function(e){e.removeAttribute('data-mzp');});s.remove();A._unfit=null;};
return t.length;})()
""".trimIndent()
        // The script's return value, the slip count or 0, is passed to PrintCallback, which also
        // gets the activity, the request and the wrapped continuation.
        currentWebView.evaluateJavascript(js, PrintCallback(V3.h_2.of(continuation), this, request) as android.webkit.ValueCallback<String>)
    }
}
