// Plain stand-in for the native library ump: each object's state lives in memory behind its instance field.
#include <jni.h>
#include <string>
#include <vector>
using namespace std;

struct State { string cms, con; vector<string> published; jlong tables = 0; };

static jfieldID field(JNIEnv *e, jobject o) { return e->GetFieldID(e->GetObjectClass(o), "instance", "J"); }
static State *state(JNIEnv *e, jobject o) { return (State *)e->GetLongField(o, field(e, o)); }
static string str(JNIEnv *e, jstring s) {
	const char *c = s ? e->GetStringUTFChars(s, 0) : 0;
	string r = c ? c : "";
	if (c) e->ReleaseStringUTFChars(s, c);
	return r;
}
static jlong refuse(JNIEnv *e, const char *message) {
	e->ThrowNew(e->FindClass("com/bo/migration/jni/UMPNativeException"), message);
	return 0;
}
static void create(JNIEnv *e, jobject o) { e->SetLongField(o, field(e, o), (jlong)new State); }
static void destroy(JNIEnv *e, jobject o) { delete state(e, o); e->SetLongField(o, field(e, o), 0); }

#define CONV(type, name) extern "C" JNIEXPORT type JNICALL Java_com_bo_migration_jni_UMPConversionJni_##name
#define AUDIT(type, name) extern "C" JNIEXPORT type JNICALL Java_com_bo_migration_jni_UMPAuditDbJni_##name

CONV(void, CreateInstance)(JNIEnv *e, jobject o) { create(e, o); }
CONV(void, DestroyInstance)(JNIEnv *e, jobject o) { destroy(e, o); }

// Serves both overloads: only the CMS and the user are read.
CONV(jlong, Initiate)(JNIEnv *e, jobject o, jstring cms, jstring user) {
	string c = str(e, cms);
	if (c.empty() || str(e, user).empty()) return refuse(e, "CMS and user are required");
	state(e, o)->cms = c;
	return 0;
}
CONV(jstring, GetConnectionInfo)(JNIEnv *e, jobject o) {
	State *s = state(e, o);
	return s->cms.empty() ? 0 : e->NewStringUTF(s->cms.c_str());
}
CONV(void, Terminate)(JNIEnv *e, jobject o) { state(e, o)->cms.clear(); }
CONV(jlong, Migrate)(JNIEnv *e, jobject o, jstring, jstring destUnv, jstring, jstring, jboolean, jboolean publish) {
	State *s = state(e, o);
	if (s->cms.empty()) return refuse(e, "not logged on to a CMS");
	if (publish) s->published.push_back(str(e, destUnv));
	return 0;
}
CONV(jlong, GetPublishedUniverses)(JNIEnv *e, jobject o, jobjectArray names) {
	vector<string> &p = state(e, o)->published;
	for (jsize i = 0; names && i < (jsize)p.size() && i < e->GetArrayLength(names); i++)
		e->SetObjectArrayElement(names, i, e->NewStringUTF(p[i].c_str()));
	return p.size();
}
CONV(jlong, EnableUniverseBuilder)(JNIEnv *, jobject) { return 0; }
CONV(jlong, DisableUniverseBuilder)(JNIEnv *, jobject) { return 0; }

AUDIT(void, CreateInstance)(JNIEnv *e, jobject o) { create(e, o); }
AUDIT(void, DestroyInstance)(JNIEnv *e, jobject o) { destroy(e, o); }
AUDIT(void, addConnection)(JNIEnv *e, jobject o, jstring, jstring, jstring, jstring con) {
	string c = str(e, con);
	if (c.empty()) refuse(e, "connection string is required");
	else state(e, o)->con = c;
}
AUDIT(jlong, createDatabase)(JNIEnv *e, jobject o, jlong flags) {
	State *s = state(e, o);
	if (s->con.empty()) return refuse(e, "no audit database connection");
	s->tables |= flags;
	return 0;
}
AUDIT(jlong, checkDatabase)(JNIEnv *e, jobject o, jlong flags) { return flags & ~state(e, o)->tables; }
AUDIT(jlong, insertData)(JNIEnv *e, jobject, jlong, jstring, jobjectArray data, jboolean) { return data ? e->GetArrayLength(data) : 0; }
AUDIT(jlong, updateWidCuidData)(JNIEnv *e, jobject, jlong, jstring, jobjectArray data) { return data ? e->GetArrayLength(data) : 0; }
